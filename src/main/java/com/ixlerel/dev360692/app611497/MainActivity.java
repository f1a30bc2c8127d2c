/*
 * Builds the start screen as a ListView of eight PDF labels read from string resources, and turns
 * a tapped row's position into the PDF class whose runIntent opens it. RequestCodes is restored
 * from preferences in onCreate and written back on every pause, so its value outlives the process.
 */
package com.ixlerel.dev360692.app611497;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start: one row for each bundled PDF; tapping a row opens that PDF.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the list exists, so the restored value is in place before any row can be
        // tapped.
        RequestCodes.loadRequestCode(this);
        // The layout returned here must contain a ListView with id list; otherwise findViewById
        // below gives null and setAdapter throws NullPointerException.
        setContentView(new BubbleLayoutProvider().getLayoutId());

        ListView list = findViewById(R.id.list);
        // Row order here must match the cases in open(), because only the position links a row to
        // its class; each label is also the asset's file name, as the content URI check in
        // MainActivityTest shows.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{
                getString(R.string.Pdf_1582635311_3ae233c199_pdf),
                getString(R.string.Pdf_1582635384_7af7e0e6b9_pdf),
                getString(R.string.Pdf_1582635427_710db44e4c_pdf),
                getString(R.string.Pdf_1582635581_fc6c517ac0_pdf),
                getString(R.string.Pdf_1582635630_a643e5392a_pdf),
                getString(R.string.Pdf_1582635748_ffb9105f2b_pdf),
                getString(R.string.Pdf_1582635768_cd31a3c449_pdf),
                getString(R.string.Pdf_1582635879_3347aeeb88_pdf)}));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(position);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause rather than on destroy stores the value before the system may kill the
        // process in the background.
        RequestCodes.saveRequestCode(this);
    }

    /**
     * Positions 0 to 6 each have a case and every other position falls to the default, so the
     * eighth row, position 7, opens the last PDF; a new row needs its own case before the default.
     */
    private void open(int position) {
        switch (position) {
            case 0: new Pdf_1582635311_3ae233c199().runIntent(this); break;
            case 1: new Pdf_1582635384_7af7e0e6b9().runIntent(this); break;
            case 2: new Pdf_1582635427_710db44e4c().runIntent(this); break;
            case 3: new Pdf_1582635581_fc6c517ac0().runIntent(this); break;
            case 4: new Pdf_1582635630_a643e5392a().runIntent(this); break;
            case 5: new Pdf_1582635748_ffb9105f2b().runIntent(this); break;
            case 6: new Pdf_1582635768_cd31a3c449().runIntent(this); break;
            default: new Pdf_1582635879_3347aeeb88().runIntent(this); break;
        }
    }
}
