/*
 * Exercises the registration form under Robolectric. An untouched form must list the conditions
 * message first among its validation errors. A male user's fully filled form, once the register
 * button's request to BackendStandIn (serving src/test/resources/backend) has produced a message
 * dialog, must report nothing to fix. Before that form opens, the second test loads the league
 * data by building Competition and passing it to LfpData.getFacadeInit.
 */
package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import backend.BackendStandIn;

import com.gi.lfp.cacheo.LfpData;

import es.weldaria.sdk360.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Paths;
import java.util.List;

/** Account: the registration form explains first that the conditions must be accepted, and a male user's complete form passes. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	@Test
	public void emptyFormAsksFirstToAcceptTheConditions() {
		// setup() takes the activity through create, start and resume, so the form is laid out
		// with nothing typed into it.
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();

		// The activity passes itself as the context. Only the first entry of the returned list is
		// checked, so the order of the errors matters.
		List<String> errors = register.validationErrors(register);

		// Comparing with the resource string rather than a literal keeps the check independent of
		// the configured locale.
		assertEquals(register.getString(R.string.code_3), errors.get(0));
	}

	@Test
	public void maleUserWithACompleteFormHasNothingLeftToFix() throws Exception {
		// try-with-resources closes the backend after the test, even when an assertion fails.
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			Competition competition = Robolectric.buildActivity(Competition.class).setup().get();
			// Loads the league data from the backend into LfpData, with the Competition activity
			// as context, before the registration screen is built.
			LfpData.getFacadeInit(competition);
			RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
			((EditText) register.findViewById(R.id.editPais)).setText("Andorra");
			((EditText) register.findViewById(R.id.editBirthdate)).setText("15-03-1990");
			((EditText) register.findViewById(R.id.editCP)).setText("28001");
			((EditText) register.findViewById(R.id.editEmail)).setText("fan@mail.example");
			((EditText) register.findViewById(R.id.editUsername)).setText("fan");
			((EditText) register.findViewById(R.id.editPassword)).setText("secret");
			((EditText) register.findViewById(R.id.editRepeatPassword)).setText("secret");
			((EditText) register.findViewById(R.id.editFav1)).setText("Ashford");
			((EditText) register.findViewById(R.id.editFav2)).setText("Bayview");
			((RadioGroup) register.findViewById(R.id.rgroupGender)).check(R.id.radioMale);
			((CheckBox) register.findViewById(R.id.chkConditions)).setChecked(true);

			// The click submits every field set above. The wait that follows relies on
			// messageShown, because a dialog that exists does not yet mean the outcome has
			// arrived.
			register.findViewById(R.id.btRegister).performClick();
			// The progress dialog shows at once; the outcome comes as a message dialog.
			Await.until(RegisterActivityTest::messageShown);

			// validationErrors reports a form with nothing left to fix as null, not as an empty
			// list. The check runs on the same filled-in views after the answer has arrived.
			assertNull(register.validationErrors(register));
		}
	}

	/**
	 * True once the latest AlertDialog that Robolectric tracks has a non-empty message. False when
	 * no dialog has been shown yet, or when its message is null or empty.
	 */
	private static boolean messageShown() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && !TextUtils.isEmpty(shadowOf(dialog).getMessage());
	}
}
