/*
 * Loads bundled mock JSON from assets and turns the schema file into a SchemaModel through Gson.
 */
package app.ui.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.model.ResponseModel
import com.elmerio.model.appArchitecture.SchemaModel
import java.io.IOException
import org.json.JSONObject

object MockDataLoader {
    fun readMockJson(fileName: String, context: Context): String? {
        try {
            // Reads assets/mockData/<fileName>.json whole into one buffer. Any IOException is
            // printed and the method returns null.
            val inputStream = context.assets.open("mockData/$fileName.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            return String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return null
    }


    @Suppress("UNCHECKED_CAST")
    fun loadSchema(context: Context): SchemaModel {
        val json = readMockJson("AutomationApp",context) ?: "AutomationApp"
        val schemaJSON = JSONObject(json)
        val gson = Gson()
        // The TypeToken keeps the generic argument, so Gson builds a SchemaModel inside the
        // ResponseModel.
        val schemaData: ResponseModel<SchemaModel> = gson.fromJson(
            schemaJSON.toString(),
            object : TypeToken<ResponseModel<SchemaModel>>() {}.type
        )

        // Runs parse on the app data with the context before returning. An absent data field gives
        // an empty SchemaModel.
        schemaData.data?.appData?.parse(context)

        return schemaData.data ?: SchemaModel()
    }

}
