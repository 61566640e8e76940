/*
 * Shows one drug's dosage, description and warning in a WebView at the saved font size, with the
 * drug's name as the title. onCreate loads the drug from the intent's "id" extra, sets its viewed
 * flag and writes it back before anything is drawn. The favorite check box then writes every
 * toggle through the same repository and the same Drug object, so each update saves both flags
 * together.
 */
package com.milalin.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.milalin.dictionary.database.DrugRepository;
import com.milalin.dictionary.model.Drug;

/**
 * The page of the drug whose id comes under "id": opening it marks it viewed, and its favorite box
 * saves each change at once.
 */
public class DrugActivity extends Activity implements CompoundButton.OnCheckedChangeListener {
    private DrugRepository repository;
    private Drug drug;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drug_layout);

        this.repository = new DrugRepository(this);
        // getDrug reads the texts of the current language, or English when that language has none,
        // so the page uses the same language as the list it was opened from.
        this.drug = repository.getDrug(getIntent().getIntExtra("id", 0));
        this.drug.viewed = true;
        this.repository.updateDrug(drug);
        setTitle(drug.getName());

        // The size is 18 px when none has been saved; one press of the settings' add button saves
        // 19, which DrugPageTest expects to find here as font-size:19px.
        int fontSize = getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("fontsize", 18);
        // htmlEncode escapes each text, so a character such as < or & in the database shows as
        // written instead of becoming markup.
        String page = "<div style=\"font-size:" + fontSize + "px;\">"
                + "<p>" + TextUtils.htmlEncode(drug.getDosage()) + "</p>"
                + "<p>" + TextUtils.htmlEncode(drug.getDescription()) + "</p>"
                + "<p><b>" + TextUtils.htmlEncode(drug.getWarning()) + "</b></p></div>";
        ((WebView) findViewById(R.id.drugPage)).loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);

        CheckBox favorite = findViewById(R.id.favorite);
        // The saved state is set before the listener is attached, so restoring it does not call
        // onCheckedChanged and does not cause an extra write.
        favorite.setChecked(drug.favorite);
        favorite.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // updateDrug writes both flags from this object, and viewed is still true from onCreate,
        // so a toggle keeps the drug in the viewed list.
        this.drug.favorite = checked;
        this.repository.updateDrug(drug);
    }
}
