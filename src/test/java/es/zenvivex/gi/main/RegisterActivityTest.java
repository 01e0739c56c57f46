package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Account: the registration form explains first that the conditions must be accepted. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	@Test
	public void emptyFormAsksFirstToAcceptTheConditions() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();

		List<String> errors = register.validationErrors(register);

		assertEquals(register.getString(R.string.code_3), errors.get(0));
	}
}
