/*
 * Matches activity results to registered callbacks by string key, with each key tied to an integer
 * request code. register reserves a code, stores the contract and callback, and at once delivers
 * any result already parked for that key. onActivityResult delivers straight away, or parks the
 * raw result in pendingBundle when no callback is attached or the key is not in launchedKeys.
 * unregister frees the code unless the key is still launched, drops parked results with a warning
 * and detaches the observers held for the key.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PendingResultRegistry {

	/**
	 * codeToKey and keyToCode are written together in reserveCode, so each reserved code maps to
	 * one key and back.
	 */
	public final LinkedHashMap codeToKey;
	public final LinkedHashMap keyToCode;
	public final LinkedHashMap keyToHolder;
	/**
	 * onActivityResult delivers only for keys in this list, and removes the key once it has
	 * delivered.
	 */
	public final ArrayList launchedKeys;
	public final transient LinkedHashMap keyToLauncher;
	/**
	 * Values already parsed, handed to the callback unchanged by register.
	 */
	public final LinkedHashMap pendingResults;
	/**
	 * Raw ResultRecord entries (intent and result code) per key, parsed with the contract once a
	 * callback registers.
	 */
	public final Bundle pendingBundle;

	public abstract void launch(int requestCode, ResultContract contract, Object input, LaunchOptions options);

	public PendingResultRegistry() {
		this.codeToKey = new LinkedHashMap();
		this.keyToCode = new LinkedHashMap();
		this.keyToHolder = new LinkedHashMap();
		this.launchedKeys = new ArrayList();
		this.keyToLauncher = new LinkedHashMap();
		this.pendingResults = new LinkedHashMap();
		this.pendingBundle = new Bundle();
	}

	public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
		String key = (String) codeToKey.get(requestCode);
		if (key == null) {
			return false;
		}
		LauncherEntry launcher = (LauncherEntry) keyToLauncher.get(key);
		// The result is parked if there is no callback or the key was not launched. Any older
		// parsed result for the key is removed, so only this raw record remains.
		if ((launcher != null ? launcher.callback : null) == null || !launchedKeys.contains(key)) {
			pendingResults.remove(key);
			pendingBundle.putParcelable(key, new ResultRecord(intent, resultCode));
			// Returns true because the code belongs to this registry, even though nothing was
			// delivered.
			return true;
		}

		launcher.callback.onValue(launcher.contract.parseResult(intent, resultCode));
		// With the key cleared, a second result for the same code is parked instead of delivered.
		launchedKeys.remove(key);
		return true;
	}

	public final RegisteredLauncher register(String key, ResultContract contract, ValueCallback2 callback) {
		// getClass makes a null key fail at once with NullPointerException.
		key.getClass();
		// A key that already has a code keeps it, so the request code stays the same when the key
		// registers again.
		reserveCode(key);
		LauncherEntry entry = new LauncherEntry(contract, callback);
		keyToLauncher.put(key, entry);
		// Delivery happens synchronously, so the callback can run before register returns.
		if (pendingResults.containsKey(key)) {
			Object remove = pendingResults.get(key);
			pendingResults.remove(key);
			callback.onValue(remove);
		}
		Bundle bundle = pendingBundle;
		ResultRecord resultRecord = (ResultRecord) LayoutHelpers.getParcelableCompat(bundle, key, ResultRecord.class);
		if (resultRecord != null) {
			bundle.remove(key);
			int resultCode = resultRecord.resultCode;
			callback.onValue(contract.parseResult(resultRecord.data, resultCode));
		}
		return new RegisteredLauncher(this, key, contract, (byte) 1);
	}

	public final void reserveCode(String key) {
		LinkedHashMap keyToCode = this.keyToCode;
		if ((Integer) keyToCode.get(key) != null) {
			return;
		}
		// Takes the first generated request code that is not taken yet.
		for (Iterator iterator = SequenceUtils.generate(new RequestCodeGenerator((byte) 0)).iterator(); iterator.hasNext();) {
			Number number = (Number) iterator.next();
			Integer code = number.intValue();
			Map codeToKey = this.codeToKey;
			if (!codeToKey.containsKey(code)) {
				int intValue = number.intValue();
				codeToKey.put(intValue, key);
				keyToCode.put(key, intValue);
				return;
			}
		}

		// Reached only if the generated sequence ends without yielding a free code.
		Unreachable.fail("Sequence contains no element matching the predicate.");
	}

	public final void unregister(String key) {
		key.getClass();
		// A launched key keeps its code, so a result that arrives later can still be matched to
		// it.
		if (!launchedKeys.contains(key)) {
			Integer remove = (Integer) keyToCode.remove(key);
			if (remove != null) {
				codeToKey.remove(remove);
			}
		}
		keyToLauncher.remove(key);
		if (pendingResults.containsKey(key)) {
			Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.get(key));
			pendingResults.remove(key);
		}
		Bundle bundle = pendingBundle;
		if (bundle.containsKey(key)) {
			Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((ResultRecord) LayoutHelpers.getParcelableCompat(bundle, key, ResultRecord.class)));
			bundle.remove(key);
		}
		// Observers kept for this key are removed from their source before the holder is dropped,
		// so none stay attached after unregister.
		ListHolder listHolder = (ListHolder) keyToHolder.get(key);
		if (listHolder != null) {
			ArrayList list = listHolder.items;
			for (StateObserver observer : (ArrayList<StateObserver>) list) {
				listHolder.source.removeObserver(observer);
			}
			list.clear();
			keyToHolder.remove(key);
		}
	}
}
