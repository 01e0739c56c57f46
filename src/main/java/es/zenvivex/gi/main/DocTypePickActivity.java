/*
 * Shows the document type strings from TutorData.documentTypesStr in a ListView through
 * DocTypeAdapter; this activity sets no click handling of its own.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.gi.lfp.adapter.DocTypeAdapter;
import com.gi.lfp.data.TutorData;

import java.util.Arrays;

public class DocTypePickActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctype_list);

		ListView list = (ListView) findViewById(R.id.listDocTypes);
		list.setAdapter(new DocTypeAdapter(this, 1, Arrays.asList(TutorData.documentTypesStr)));
	}
	
}
