/*
 * Shows a restoring screen with a radial gradient background. When jump() runs, it copies the
 * app's purchase database to external storage as teams.db and then opens the MenuTab screen.
 */
package com.gi.lfp.billing;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Bundle;
import android.view.View;

import com.gi.androidmarket.billing.RestoreInAppTransactions;
import com.gi.androidmarket.billing.exception.RestoringTransactionException;
import com.gi.lfp.views.CenterRadialShape;

import es.zenvivex.gi.main.MenuTab;
import es.zenvivex.gi.main.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LFPRestoreInAppTransactions extends RestoreInAppTransactions {
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(es.zenvivex.gi.main.R.layout.restoring_transactions);
		
		View view = findViewById(es.zenvivex.gi.main.R.id.FrameLayoutSplash);
		// Passes half the display width and a bottom-to-top two-colour gradient to
		// CenterRadialShape.
		view.setBackgroundDrawable(new CenterRadialShape(Orientation.BOTTOM_TOP, new int[] {Color.parseColor("#1c438f"), Color.parseColor("#0d1f4a")}, getWindow().getWindowManager().getDefaultDisplay().getWidth()/2, 0.5f, 0.3f));
	}	

	protected void usePurchaseItemInformation(String productId, int pNumeroDeCompras) throws RestoringTransactionException {
	}

	@Override
	protected void usePurchaseItemInformation(String notificationId, String productId, int quantity) throws RestoringTransactionException {
		
	}

	protected void markSuccessfulRestoring() {

	}
	
	protected void jump() {
		String packageName = this.getPackageName();
		
		// A failed copy is only printed, and navigation to MenuTab happens either way.
		try {
			// saveFile takes the destination first and the source second, so this reads
			// purchase.db from the app's databases folder and writes the copy on the sd card.
			saveFile(new File("/sdcard/.lfp/tmp/teams.db"), new File("/data/data/"+packageName+"/databases/purchase.db"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Intent fileList = new Intent(this, MenuTab.class);
		startActivity(fileList);		
	}
	
	/**
	 * Copies pPathFicheroOriginal into pPathFicheroLocal in 1024-byte chunks and returns the
	 * destination.
	 */
	private static File saveFile(File pPathFicheroLocal, File pPathFicheroOriginal) throws IOException {
        InputStream urlStream = new FileInputStream(pPathFicheroOriginal);
		
        FileOutputStream objFileOutputStream = new FileOutputStream(pPathFicheroLocal);
		byte []arrBytes = new byte[1024];

		int bytesLeidos = urlStream.read(arrBytes);
		// An empty source makes the first read return -1 rather than 0, so it skips the loop and
		// leaves an empty copy instead of throwing.
		if(0 == bytesLeidos){
			throw new IOException("No bites url");
		}
		while(bytesLeidos > 0)   {
			objFileOutputStream.write(arrBytes, 0, bytesLeidos);
			bytesLeidos = urlStream.read(arrBytes);
		}
		objFileOutputStream.close();
		urlStream.close();
		   
		return pPathFicheroLocal;
	}
}
