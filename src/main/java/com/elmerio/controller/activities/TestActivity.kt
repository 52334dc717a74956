package com.elmerio.controller.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.FormBinding as FormActivityBinding

class TestActivity : AppCompatActivity() {
    lateinit var binding: FormActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tapping the first input only logs a marker string.
        binding.firstInput.setOnClickListener { "322".log() }
        // Saves the typed base URL and store id and restarts at the splash.
        binding.confirmButton.setOnClickListener(app.ui.util.ActionClickListener(this, 1))
    }
    companion object {
        const val defaultValue = 0
    }
}

/** Writes the string to the debug log. */
private fun String.log() { android.util.Log.d("TestActivity", this) }
