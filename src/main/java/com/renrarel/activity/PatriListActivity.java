/*
 * Shows a titled list of leaves under a toolbar with an up arrow that acts as the back button. It
 * holds two parallel name arrays and gives both to PatriAdapter. It shows them in a vertical list
 * with dividers. Views are bound through ButterKnife after the layout is set, so the toolbar
 * exists before it becomes the action bar.
 */
package com.renrarel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.adapter.PatriAdapter;

public class PatriListActivity extends AppCompatActivity {

    /**
     * Package-private rather than private so the generated ViewBinder in this package can assign
     * it.
     */
    Toolbar toolbar;
    RecyclerView rv_list;
    /**
     * Both arrays hold 21 names in the same order, so the entry at an index in one matches the
     * same index in the other; adding or removing a name needs the same change in both.
     */
    String[] s_names = new String[]{"Machi patram", "Brihathi patram", "Bilva patram", "Durvara patram",
            "Dattura patram", "Badari patram", "Apamarga patram", "Tulasi patram", "Choota patram",
            "Karaveera patram", "Vishnu Kranta patram", "Daadimee patram", "Devadaaru patram", "Maruvaka patram",
            "Sindhuvara patram", "Jaji patram", "Gandaki patram", "Shami patram", "Aswatha patram",
            "Arjuna patram", "Arka patram"};
    String[] t_names=new String[] {"Machipatri (Davanam)", "Vaakudaaku", "Maaredu", "Garika", "Ummetta", "Regu", "Uttareni",
            "Tulasi", "Mamidaaku", "Ganneru", "Vishnukanta", "Danimma", "Devadaaru", "Maruvam", "Vavili", "Jaji",
            "Devakanchanam", "Jammi Aaku", "Raavi Aaku", "Tella Maddi", "Jilledu"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patri_list);
        // Must run after setContentView, since binding looks the views up in the inflated layout,
        // and before the toolbar and list are used below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar can be null, so the title and up arrow are set only when an action
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Pathri Details");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon simply acts as the system back button, closing this screen.
                onBackPressed();
            }
        });
        PatriAdapter adapter = new PatriAdapter( s_names, t_names);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
        // The divider orientation is taken from the layout manager so the lines run between the
        // vertical rows.
        DividerItemDecoration decoration = new DividerItemDecoration(rv_list.getContext(), layoutManager.getOrientation());
        rv_list.addItemDecoration(decoration);
    }

}
