/*
 * Supplies spinner rows in one of two modes, fixed at construction. Mode 0 wraps a caller-owned
 * list of Currency and renders CurrencyItemView rows with flags. Mode 1 starts with its own empty
 * list and renders SchemaItemView rows for SchemaModel.Supported entries. Every view and item
 * method branches on viewType, so items must hold only the type its mode expects, or the casts
 * throw ClassCastException. getView draws the closed spinner with the arrow shown, getDropDownView
 * draws list rows with it hidden, and each call builds a fresh row view.
 */
package app.injection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.elmerio.filahah.R
import com.elmerio.model.Currency
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.view.commonViews.ArrowIcon
import com.elmerio.widgets.ElmerioTextView
import view.language.SchemaItemView

class OptionAdapter : ArrayAdapter<Any> {
    /**
     * The field is declared ArrayList<out Any> so that either a Currency list or a list of other
     * objects can be passed in; the out projection means the adapter can only read from it.
     */
    private val items: ArrayList<out Any>
    /** The rows, for the language picker, which fills mode 1's list itself. */
    internal val rows get() = items
    /**
     * Holds 0 for currency rows and 1 for schema rows; whichever constructor runs sets it once.
     */
    private val viewType: Int


    constructor(context: Context, items: ArrayList<out Any>) : super(context, 0, items) {
        // The adapter keeps the caller's list reference, the same one passed to super, so the
        // owner's edits appear after notifyDataSetChanged. CurrencyPicker relies on this.
        this.items = items
        viewType = 0
    }

    constructor(context: Context) : super(context, 0) {
        // Mode 1 keeps a separate empty list in items, and the ArrayAdapter superclass is built
        // without any list.
        items = ArrayList<Any>()
        viewType = 1
    }


    override fun getItem(position: Int): Any? {
        return when (viewType) {
            // Mode 0 reads straight from items; mode 1 defers to ArrayAdapter's own storage rather
            // than to items.
            0 -> items[position] as Currency
            else -> super.getItem(position)
        }
    }

    override fun getItemId(position: Int): Long {
        return when (viewType) {
            // Currency rows use the model's genId as their id. Mode 1 uses the row position, so
            // ids there change when rows shift.
            0 -> (items[position] as Currency).genId.toLong()
            else -> position.toLong()
        }
    }

    /**
     * showIcon affects only the arrow's visibility; dropdown rows rely on the default false.
     */
    private fun buildCurrencyView(position: Int, showIcon: Boolean = false) = CurrencyItemView(context).apply {
        val currency = items[position] as Currency
        nameView.text = currency.name
        arrowView.visibility = if (showIcon) View.VISIBLE else View.GONE
        // A null code skips the lookup and keeps the sar drawable that CurrencyItemView sets by
        // default. The code is lowercased first, so "USD" and "usd" both resolve to
        // R.drawable.usd, while an unmatched code such as "xyz" falls through to R.drawable.empty.
        currency.code?.let { code ->
            // Flag drawable for the currency code, blank when the code is unknown
            val iconRes = when (code.lowercase()) {
                "aed" -> R.drawable.aed
                "afn" -> R.drawable.afn
                "all" -> R.drawable.all
                "ang" -> R.drawable.ang
                "aoa" -> R.drawable.aoa
                "ars" -> R.drawable.ars
                "aud" -> R.drawable.aud
                "awg" -> R.drawable.awg
                "azn" -> R.drawable.azn
                "bam" -> R.drawable.bam
                "bbd" -> R.drawable.bbd
                "bdt" -> R.drawable.bdt
                "bgn" -> R.drawable.bgn
                "bhd" -> R.drawable.bhd
                "bif" -> R.drawable.bif
                "bmd" -> R.drawable.bmd
                "bnd" -> R.drawable.bnd
                "bob" -> R.drawable.bob
                "brl" -> R.drawable.brl
                "bsd" -> R.drawable.bsd
                "btn" -> R.drawable.btn
                "bwp" -> R.drawable.bwp
                "byn" -> R.drawable.byn
                "bzd" -> R.drawable.bzd
                "cad" -> R.drawable.cad
                "cdf" -> R.drawable.cdf
                "chf" -> R.drawable.chf
                "clp" -> R.drawable.clp
                "cny" -> R.drawable.cny
                "cop" -> R.drawable.cop
                "crc" -> R.drawable.crc
                "cup" -> R.drawable.cup
                "cve" -> R.drawable.cve
                "czk" -> R.drawable.czk
                "djf" -> R.drawable.djf
                "dkk" -> R.drawable.dkk
                "dop" -> R.drawable.dop
                "dzd" -> R.drawable.dzd
                "egp" -> R.drawable.egp
                "ern" -> R.drawable.ern
                "etb" -> R.drawable.etb
                "eur" -> R.drawable.eur
                "fjd" -> R.drawable.fjd
                "fkp" -> R.drawable.fkp
                "gbp" -> R.drawable.gbp
                "gel" -> R.drawable.gel
                "ghs" -> R.drawable.ghs
                "gip" -> R.drawable.gip
                "gmd" -> R.drawable.gmd
                "gnf" -> R.drawable.gnf
                "gtq" -> R.drawable.gtq
                "gyd" -> R.drawable.gyd
                "hkd" -> R.drawable.hkd
                "hnl" -> R.drawable.hnl
                "hrk" -> R.drawable.hrk
                "htg" -> R.drawable.htg
                "huf" -> R.drawable.huf
                "idr" -> R.drawable.idr
                "ils" -> R.drawable.ils
                "inr" -> R.drawable.inr
                "iqd" -> R.drawable.iqd
                "irr" -> R.drawable.irr
                "isk" -> R.drawable.isk
                "jmd" -> R.drawable.jmd
                "jod" -> R.drawable.jod
                "jpy" -> R.drawable.jpy
                "kes" -> R.drawable.kes
                "kgs" -> R.drawable.kgs
                "khr" -> R.drawable.khr
                "kmf" -> R.drawable.kmf
                "kpw" -> R.drawable.kpw
                "krw" -> R.drawable.krw
                "kwd" -> R.drawable.kwd
                "kyd" -> R.drawable.kyd
                "kzt" -> R.drawable.kzt
                "lak" -> R.drawable.lak
                "lbp" -> R.drawable.lbp
                "lkr" -> R.drawable.lkr
                "lrd" -> R.drawable.lrd
                "ltl" -> R.drawable.ltl
                "lyd" -> R.drawable.lyd
                "mad" -> R.drawable.mad
                "mdl" -> R.drawable.mdl
                "mga" -> R.drawable.mga
                "mkd" -> R.drawable.mkd
                "mmk" -> R.drawable.mmk
                "mnt" -> R.drawable.mnt
                "mop" -> R.drawable.mop
                "mro" -> R.drawable.mro
                "mur" -> R.drawable.mur
                "mvr" -> R.drawable.mvr
                "mwk" -> R.drawable.mwk
                "mxn" -> R.drawable.mxn
                "myr" -> R.drawable.myr
                "mzn" -> R.drawable.mzn
                "nad" -> R.drawable.nad
                "ngn" -> R.drawable.ngn
                "nio" -> R.drawable.nio
                "nok" -> R.drawable.nok
                "npr" -> R.drawable.npr
                "nzd" -> R.drawable.nzd
                "omr" -> R.drawable.omr
                "pgk" -> R.drawable.pgk
                "php" -> R.drawable.php
                "pkr" -> R.drawable.pkr
                "pln" -> R.drawable.pln
                "pyg" -> R.drawable.pyg
                "qar" -> R.drawable.qar
                "ron" -> R.drawable.ron
                "rsd" -> R.drawable.rsd
                "rub" -> R.drawable.rub
                "rwf" -> R.drawable.rwf
                "sar" -> R.drawable.sar
                "sbd" -> R.drawable.sbd
                "scr" -> R.drawable.scr
                "sek" -> R.drawable.sek
                "sgd" -> R.drawable.sgd
                "shp" -> R.drawable.shp
                "sll" -> R.drawable.sll
                "sos" -> R.drawable.sos
                "srd" -> R.drawable.srd
                "std" -> R.drawable.std
                "svc" -> R.drawable.svc
                "syp" -> R.drawable.syp
                "szl" -> R.drawable.szl
                "thb" -> R.drawable.thb
                "tjs" -> R.drawable.tjs
                "tnd" -> R.drawable.tnd
                "top" -> R.drawable.top
                "try" -> R.drawable.tryy
                "ttd" -> R.drawable.ttd
                "twd" -> R.drawable.twd
                "tzs" -> R.drawable.tzs
                "uah" -> R.drawable.uah
                "ugx" -> R.drawable.ugx
                "usd" -> R.drawable.usd
                "uyu" -> R.drawable.uyu
                "uzs" -> R.drawable.uzs
                "vef" -> R.drawable.vef
                "vnd" -> R.drawable.vnd
                "vuv" -> R.drawable.vuv
                "wst" -> R.drawable.wst
                "xaf" -> R.drawable.xaf
                "xcd" -> R.drawable.xcd
                "xof" -> R.drawable.xof
                "xpf" -> R.drawable.xpf
                "yer" -> R.drawable.yer
                "zar" -> R.drawable.zar
                "zmw" -> R.drawable.zmw
                else -> R.drawable.empty
            }
            // The drawable is resolved against this row's context each time a row is built.
            flagView.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        }

    }


    /**
     * This relies on SchemaItemView having children with ids tv_arrow_icon and tv_name, and
     * items[position] must be a SchemaModel.Supported.
     */
    private fun buildSchemaView(position: Int, showIcon: Boolean = false) = SchemaItemView(context).apply {
        val schema = items[position] as SchemaModel.Supported
        findViewById<ArrowIcon>(R.id.tv_arrow_icon).visibility = if (showIcon) View.VISIBLE else View.GONE
        // A null name leaves whatever text the SchemaItemView already holds.
        schema.name?.let {
            findViewById<ElmerioTextView>(R.id.tv_name).text = it
        }

    }

    /**
     * This draws the closed spinner's selected row with its arrow visible. convertView is not
     * used, so each call builds a new view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return when (viewType) {
            0 -> buildCurrencyView(position, true)
            else -> buildSchemaView(position, true)
        }
    }

    /**
     * These are the rows of the open dropdown list, built with the arrow hidden through the
     * default showIcon.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (viewType) {
            0 -> buildCurrencyView(position)
            else -> buildSchemaView(position)
        }
    }

    /**
     * The when has only an else branch, so both modes return the size of items whatever viewType
     * is.
     */
    override fun getCount(): Int {
        return when (viewType) {
            else -> items.size
        }
    }
}
