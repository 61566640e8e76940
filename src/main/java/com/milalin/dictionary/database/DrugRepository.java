/*
 * Reads and writes the drug dictionary in a SQLite database named drugs.db. On the first open,
 * onCreate runs the bundled SQL script one statement at a time. Every read goes through query(),
 * which joins each drug with its texts in one language and appends an optional condition, while
 * updateDrug writes back only the two flags. Each call opens its own database handle and closes it
 * at the end of its try block, so no connection is held between calls.
 */
package com.milalin.dictionary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.milalin.dictionary.R;
import com.milalin.dictionary.model.Drug;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The drugs in SQLite. The database is created on first open from the script res/raw/drugs.sql.
 * Favorite and viewed belong to a drug, its texts to a drug and a language code.
 */
public class DrugRepository extends SQLiteOpenHelper {
    /**
     * query() reads the columns by index in exactly this order. The language is always the first
     * bound argument, so each condition is appended after it, beginning with AND.
     */
    private static final String SELECT = "SELECT d.id, d.favorite, d.viewed, d.rank, t.name, t.dosage, t.description, t.warning"
            + " FROM drug d JOIN drug_text t ON t.drug_id = d.id WHERE t.language = ?";

    private final Context context;

    public DrugRepository(Context context) {
        // Version 1 means onCreate runs only when drugs.db does not yet exist, so later edits to
        // the script reach only a new database.
        super(context, "drugs.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getResources().openRawResource(R.raw.drugs)) {
            String script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The script is split wherever a semicolon is followed by whitespace that ends in a
            // newline, because execSQL runs a single statement. A semicolon inside a line, such as
            // one within a text value, does not split the script. Blank pieces, such as the one
            // after the last semicolon, are skipped.
            for (String statement : script.split(";\\s*\\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // The exception is rethrown unchecked because onCreate cannot declare an IOException.
            throw new IllegalStateException("cannot read the drug script", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Drug> getAllDrugs() {
        // With an empty condition only the language filter applies, so every drug that has texts
        // in that language is returned.
        return query("");
    }

    public ArrayList<Drug> getFavoriteDrugs() {
        return query(" AND d.favorite = 1");
    }

    public ArrayList<Drug> getViewedDrugs() {
        return query(" AND d.viewed = 1");
    }

    /** The drug with this id, or null when there is none. */
    public Drug getDrug(int id) {
        // The id is bound as the second argument, after the language; at most one row is expected.
        ArrayList<Drug> drugs = query(" AND d.id = ?", String.valueOf(id));
        return drugs.isEmpty() ? null : drugs.get(0);
    }

    /** Saves the drug's favorite and viewed flags. */
    public void updateDrug(Drug drug) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            // The flags are stored as 1 or 0; query reads any value other than 1 as false.
            db.execSQL("UPDATE drug SET favorite = ?, viewed = ? WHERE id = ?",
                    new Object[]{drug.favorite ? 1 : 0, drug.viewed ? 1 : 0, drug.getId()});
        }
    }

    /**
     * The drugs matching the condition, with the texts of the current language (English where that
     * language has none), ordered by name.
     */
    private ArrayList<Drug> query(String condition, String... args) {
        ArrayList<Drug> drugs = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase()) {
            // This is a code such as "fr". An Italian device gives "it", which has no rows, so the
            // list falls back to English, as MainActivityTest checks.
            String language = Locale.getDefault().getLanguage();
            // A language with at least one text row is used as it is. Because the join filters on
            // that language, a drug that lacks a text in it is left out rather than shown in
            // English.
            if (DatabaseUtils.queryNumEntries(db, "drug_text", "language = ?", new String[]{language}) == 0) {
                language = "en";
            }
            // For example, getDrug(5) passes ["5"], which becomes ["fr", "5"] when the language is
            // French.
            String[] selectionArgs = new String[args.length + 1];
            selectionArgs[0] = language;
            System.arraycopy(args, 0, selectionArgs, 1, args.length);
            // Rows are sorted by name in the chosen language, so the order follows the translated
            // names.
            try (Cursor cursor = db.rawQuery(SELECT + condition + " ORDER BY t.name", selectionArgs)) {
                while (cursor.moveToNext()) {
                    Drug drug = new Drug();
                    drug.setId(cursor.getInt(0));
                    drug.favorite = cursor.getInt(1) == 1;
                    drug.viewed = cursor.getInt(2) == 1;
                    drug.setRank(cursor.getInt(3));
                    drug.setName(cursor.getString(4));
                    drug.setDosage(cursor.getString(5));
                    drug.setDescription(cursor.getString(6));
                    drug.setWarning(cursor.getString(7));
                    drugs.add(drug);
                }
            }
        }
        return drugs;
    }
}
