/*
 * Shows server alerts on a DetailTransaksi screen. The broadcast must carry the action package
 * name plus ".updsts", extra act equal to "alert", and non-null judul and pesan. Only then does it
 * open an AlertDialog on the activity, with judul as title, pesan as message and an OK button
 * handled by DetailTransaksiAlertOkListener.
 */
package com.quasarix.otoreport;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DetailTransaksiAlertReceiver extends BroadcastReceiver
{
	final DetailTransaksi detailTransaksi;
	DetailTransaksiAlertReceiver(DetailTransaksi dt)
	{
		super();
		detailTransaksi=dt;
	}
	public void onReceive(Context context,Intent intent)
	{
		if(intent.getAction().equals(detailTransaksi.getPackageName()+".updsts") &&
				intent.getStringExtra("act").equals("alert")
			&& intent.getStringExtra("judul")!=null && intent.getStringExtra("pesan")!=null)
			{	
			AlertDialog.Builder builder=new AlertDialog.Builder(detailTransaksi);
			builder.setTitle(intent.getStringExtra("judul"))
			.setMessage(intent.getStringExtra("pesan"))
			.setPositiveButton("OK", new DetailTransaksiAlertOkListener(this))
			.show();
			}
	}
}
