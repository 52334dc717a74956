// Stand-in for a country code picker library (the phone field's country chooser), not served by the
// registry here, with only the members the app calls: a small table of dialing codes, a list dialog
// to pick one, and a digit-count check of the number typed in the bound field.
package countrypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryPickerView {
    /** ISO code and dialing code of each country offered. */
    private static final String[] COUNTRIES = ("SA 966,AE 971,KW 965,QA 974,BH 973,OM 968,EG 20,JO 962,IQ 964,"
            + "LB 961,SY 963,YE 967,PS 970,SD 249,LY 218,TN 216,DZ 213,MA 212,TR 90,US 1,GB 44,FR 33,DE 49,"
            + "IN 91,PK 92").split(",");

    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    private final Context context;
    private String nameCode = "SA";
    private String phoneCode = "966";
    private String defaultNameCode = "SA";
    private List<String> preferred = new ArrayList<>();
    private Integer dialogBackgroundColor;
    private Typeface dialogTypeface;
    private OnCountryChangeListener listener;
    private EditText carrierNumberField;

    public CountryPickerView(Context context) {
        this.context = context;
    }

    public void setDialogBackgroundColor(int color) { dialogBackgroundColor = color; }

    public void setDialogTypeFace(Typeface typeface) { dialogTypeface = typeface; }

    /** Selects the first country of the table with this dialing code. */
    public void setCountryForPhoneCode(int code) {
        for (String country : COUNTRIES) {
            if (country.substring(3).equals(String.valueOf(code))) {
                select(country);
                return;
            }
        }
    }

    public void setDefaultCountryUsingNameCode(String code) { defaultNameCode = code.toUpperCase(Locale.ROOT); }

    /** Comma-separated ISO codes listed first in the dialog. */
    public void setCountryPreference(String codes) {
        preferred = new ArrayList<>();
        for (String code : codes.split(",")) preferred.add(code.trim().toUpperCase(Locale.ROOT));
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) { this.listener = listener; }

    public void setEditText_registeredCarrierNumber(EditText field) { carrierNumberField = field; }

    public String getSelectedCountryNameCode() { return nameCode; }

    public String getSelectedCountryCode() { return phoneCode; }

    public String getSelectedCountryCodeWithPlus() { return "+" + phoneCode; }

    /** The dialing code followed by the national number, digits only, without a leading trunk 0. */
    public String getFullNumber() { return phoneCode + nationalNumber(); }

    /** A national number of 7 to 12 digits, so the whole stays within the 15 digits of E.164. */
    public boolean isValidNumber() {
        // Only digit counts are checked, with no numbering rule per country: 0123456789 drops its
        // leading 0, and its 9 digits pass with the 3-digit code 966 for 12 in all.
        String number = nationalNumber();
        return number.length() >= 7 && number.length() <= 12 && phoneCode.length() + number.length() <= 15;
    }

    /** Lists the preferred countries, then the others; picking one selects it. */
    public void openCountryDialog(String countryNameCode) {
        List<String> ordered = new ArrayList<>();
        for (String code : preferred) {
            for (String country : COUNTRIES) if (country.startsWith(code + " ")) ordered.add(country);
        }
        for (String country : COUNTRIES) if (!ordered.contains(country)) ordered.add(country);
        List<String> labels = new ArrayList<>();
        for (String country : ordered) {
            labels.add(new Locale("", country.substring(0, 2)).getDisplayCountry() + " (+" + country.substring(3) + ")");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (dialogTypeface != null) view.setTypeface(dialogTypeface);
                return view;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setAdapter(adapter, (d, which) -> select(ordered.get(which)))
                .create();
        if (dialogBackgroundColor != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(dialogBackgroundColor));
        }
        dialog.show();
    }

    private void select(String country) {
        nameCode = country.substring(0, 2);
        phoneCode = country.substring(3);
        if (listener != null) listener.onCountrySelected();
    }

    private String nationalNumber() {
        String digits = carrierNumberField == null ? "" : carrierNumberField.getText().toString().replaceAll("[^0-9]", "");
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }
}
