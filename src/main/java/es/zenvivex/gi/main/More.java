/*
 * Builds the more tab's list when the screen is created. onCreate inflates the layout and adds one
 * button per section into more_list, in the order the calls appear. Each button's click passes its
 * section's activity class to the inherited changeActivity, with null as the third argument.
 */
package es.zenvivex.gi.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The "more" tab: the sections that have no tab of their own (gallery, pools, teams, and the
 * league's own section).
 */
public class More extends InterfazGraficaAHeredar {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		// The layout must hold a LinearLayout with this id, and the buttons are appended after
		// anything it already contains.
		LinearLayout list = (LinearLayout) findViewById(R.id.more_list);
		addEntry(list, R.string.text_tab_gallery, Gallery.class);
		addEntry(list, R.string.text_tab_quiniela, Quiniela.class);
		addEntry(list, R.string.text_tab_teams, TeamsActivity.class);
		addEntry(list, R.string.text_tab_esto_es_otra_liga, EstoEsOtraLigaActivity.class);
	}

	private void addEntry(LinearLayout list, int text, final Class<?> screen) {
		Button entry = new Button(this);
		entry.setText(text);
		entry.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// More.this supplies the context because the listener is not one; screen is final
				// so the anonymous listener can capture it.
				changeActivity(More.this, screen, null);
			}
		});
		list.addView(entry);
	}
}
