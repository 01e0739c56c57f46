/*
 * Shows a form for a minor's guardian (name, two surnames, email, document type and document),
 * prefilled from a "tutor" bundle in the launching intent, and returns the edited values to the
 * caller. onCreate wires three listeners. The back area ends with result 7. The document-type
 * field opens DocTypePickActivity with request 5. Submit copies the fields into tutorData,
 * validates it, and either shows an alert or returns result 5 with a "tutor" bundle that uses the
 * same keys onCreate reads. onActivityResult writes the picked type back into the field and
 * re-arms the picker guard.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gi.lfp.analytics.ManagerAnalytics;
import com.gi.lfp.analytics.Nielsen;
import com.gi.lfp.data.TutorData;
import com.gi.lfp.views.CenterRadialShape;

public class RegisterUnder18Activity extends Activity {

	/*
	 * Interfaz disponible en esta pantalla
	 * Form del Tutor
	 * 
	 * Datos:
			nombre
			primer apellido
			segundo apellido
			Email
			Tipo de documento
			documento
	 */
	
    private TutorData tutorData;
    
    /**
     * Counts taps on the document-type field since the last picker result. Only the first tap
     * (value 1) starts the picker, so repeated taps before it returns don't open several pickers.
     * It is reset to 0 in onCreate and in onActivityResult.
     */
    private int activityLaunched;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.register_under);
        // Both body containers get a radial background sized from half the display width, for
        // example 240 on a 480-pixel-wide screen.
        findViewById(R.id.linearBody2).setBackgroundDrawable(CenterRadialShape.getInstanceGenericBackground(getWindow().getWindowManager().getDefaultDisplay().getWidth()/2));
        findViewById(R.id.linearBody).setBackgroundDrawable(CenterRadialShape.getInstanceGenericBackground(getWindow().getWindowManager().getDefaultDisplay().getWidth()/2));
        
        /*
         * recoger datos iniciales del registro de tutor
         */
        Intent intent = getIntent();
        
        activityLaunched = 0;
        
        tutorData = new TutorData();
        
        // Without a "tutor" extra, or with a null bundle, tutorData stays empty and the form opens
        // blank.
        if (intent.hasExtra("tutor")) {
        	Bundle b = intent.getExtras().getBundle("tutor");
	        if(b != null) {
		        tutorData.setName(b.getString("tutor_name"));
		        tutorData.setFirstSurname(b.getString("tutor_first_surname"));
		        tutorData.setSecondSurname(b.getString("tutor_second_surname"));
		        tutorData.setEmail(b.getString("tutor_email"));
		        tutorData.setDocumentType(b.getString("tutor_doctype"));
		        tutorData.setDocument(b.getString("tutor_document"));
	        }
        }
        
        LinearLayout layoutBack =  (LinearLayout)findViewById(R.id.linearLayoutBack);
        layoutBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Result code 7 tells the caller the form was left without submitting; no data
				// intent is attached.
				setResult(7);
				finish();
			}
		});
        
        Button btSubmit = (Button)findViewById(R.id.btSubmit);
        btSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				populateTutorData();
				
    			// populateTutorData overwrites only fields that have text, so a field the user
    			// cleared keeps the value loaded from the launch bundle when validate runs.
    			if(tutorData == null || tutorData.validate() == false) {
    				showMessageDialog(RegisterUnder18Activity.this, "LFP", "Debe rellenar todos los datos");
    			} else {
    				submit();
    			}
				
			}
		});
        
        EditText editDocType = (EditText)findViewById(R.id.editTipoDocumentoTutor); 
        editDocType.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				synchronized(this) {
					activityLaunched++;
					if (activityLaunched == 1) {
						Intent intent = new Intent(RegisterUnder18Activity.this, DocTypePickActivity.class);
						startActivityForResult(intent, 5);
					}
				}
			}
		});
        
        // Fills the widgets only after tutorData has been loaded from the intent above.
        showTutorData();
    }

    
	@Override
	protected void onResume() {
		super.onResume();
		Nielsen.reportEvent("android_lfp_registro_registrarse");
	}

    
    private void showTutorData() {
    	if(tutorData != null) {
    		EditText editName = (EditText)findViewById(R.id.editNombreTutor);
    		EditText editFirstSurname = (EditText)findViewById(R.id.editPrimerApellidoTutor);
    		EditText editSecondSurname = (EditText)findViewById(R.id.editSegundoApellidoTutor);
    		EditText editEmail = (EditText)findViewById(R.id.editEmailTutor);
    		EditText editDocType = (EditText)findViewById(R.id.editTipoDocumentoTutor);
    		EditText editDocument = (EditText)findViewById(R.id.editDocumentoTutor);
    		
    		editName.setText(tutorData.getName());
    		editFirstSurname.setText(tutorData.getFirstSurname());
    		editSecondSurname.setText(tutorData.getSecondSurname());
    		editEmail.setText(tutorData.getEmail());
    		editDocType.setText(tutorData.getDocumentType());
    		editDocument.setText(tutorData.getDocument());
    	}
    }
    
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Accepts the picker reply when either the request code or the result code is 5. The type
		// is read from a "tutor_doctype" bundle nested under the extra of the same name.
		if((requestCode == 5 || resultCode == 5) && data != null) {
			Bundle b = data.getBundleExtra("tutor_doctype");
			if(b != null) {
				String docType = b.getString("tutor_doctype");
				EditText editDocType = (EditText)findViewById(R.id.editTipoDocumentoTutor);
				editDocType.setText(docType);
			}
		}
		
		// Runs for every result, including a cancel, so the next tap on the document-type field
		// opens the picker again.
		activityLaunched = 0;
	}


	/**
	 * Static so other screens can show the same alert, which cannot be cancelled and has a single
	 * Ok button that only dismisses it.
	 */
	public static void showMessageDialog(Context context, String title, String message) {
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title)
    	       .setMessage(message)
    	       .setCancelable(false)
    	       .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
    	           public void onClick(DialogInterface dialog, int id) {
    	                dialog.dismiss();
    	           }
    	       });
    	
    	
    	AlertDialog alert = builder.create();
    	alert.show();
    }



	private void populateTutorData() {
		
		if(tutorData == null) {
			tutorData = new TutorData();
		}
		
		EditText editName = (EditText)findViewById(R.id.editNombreTutor);
		EditText editFirstSurname = (EditText)findViewById(R.id.editPrimerApellidoTutor);
		EditText editSecondSurname = (EditText)findViewById(R.id.editSegundoApellidoTutor);
		EditText editEmail = (EditText)findViewById(R.id.editEmailTutor);
		EditText editDocType = (EditText)findViewById(R.id.editTipoDocumentoTutor);
		EditText editDocument = (EditText)findViewById(R.id.editDocumentoTutor);
		
		if (editName != null && editFirstSurname != null && editSecondSurname != null && editEmail != null 
				&& editDocType != null && editDocument != null) { 
		
			if(hasData(editName)) {
				tutorData.setName(editName.getText().toString());
			}
			
			if(hasData(editFirstSurname)) {
				tutorData.setFirstSurname(editFirstSurname.getText().toString());
			}
			
			if(hasData(editSecondSurname)) {
				tutorData.setSecondSurname(editSecondSurname.getText().toString());
			}
			
			if(hasData(editEmail)) {
				tutorData.setEmail(editEmail.getText().toString());
			}
			
			// The field shows a display label. It is matched against TutorData.documentTypesStr,
			// and the value at the same index in TutorData.documentTypes is stored. For example,
			// text equal to documentTypesStr[1] stores documentTypes[1]. Text that matches no
			// label leaves the earlier type unchanged.
			if(hasData(editDocType)) {
				String docTypeStr = editDocType.getText().toString(); 
				int index = -1;
				int tam = TutorData.documentTypesStr.length;
				// The index < 0 test stops the loop at the first match.
				for(int i = 0; i < tam && index < 0; i++) {
					String doc = TutorData.documentTypesStr[i];
					if (docTypeStr.equals(doc)) {
						index = i;
					}
				}
				if(index >= 0) { 
					tutorData.setDocumentType(TutorData.documentTypes[index]);
				}
			}
			
			if(hasData(editDocument)) {
				tutorData.setDocument(editDocument.getText().toString());
			}
		}
	}
	
	
	
	private boolean hasData(EditText edit) {
		boolean hasData = false;
		// Whitespace counts as data: a field holding a single space passes.
		if(edit != null && edit.getText() != null && edit.getText().length() > 0) {
			hasData = true;
		}
		return hasData;
	}



	/**
	 * Sends back whatever tutorData holds, under the same keys onCreate reads, so the caller can
	 * relaunch this form prefilled with the result.
	 */
	private void submit() {
		Intent intent = new Intent();
		
		Bundle b = new Bundle();
		b.putString("tutor_name", tutorData.getName());
		b.putString("tutor_first_surname", tutorData.getFirstSurname());
		b.putString("tutor_second_surname", tutorData.getSecondSurname());
		b.putString("tutor_email", tutorData.getEmail());
		b.putString("tutor_doctype", tutorData.getDocumentType());
		b.putString("tutor_document", tutorData.getDocument());
		intent.putExtra("tutor", b);
		
		// Result 5 marks a completed form; the analytics event is reported before the activity
		// finishes.
		setResult(5, intent);
		ManagerAnalytics.sharedManagerAnalytics().reportEvent("Registro", "Nuevo Registro para menores");
		finish();
	}

}
