/*
 * Shows server alerts on the transfer screen. The broadcast must carry the action package name
 * plus ".updsts", extra act "alert", and non-null judul and pesan. The dialog opens only while
 * transferActivity.isActive is true, and its OK button goes to TransferSaldoAlertOkListener.
 */
package com.quasarix.otoreport;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TransferSaldoAlertReceiver extends BroadcastReceiver
{
	final TransferSaldoActivity transferActivity;
	TransferSaldoAlertReceiver(TransferSaldoActivity tsa)
	{
		super();
		transferActivity=tsa;
	}
	public void onReceive(final Context context, Intent intent)
	{
		if(intent.getAction().equals(transferActivity.getPackageName()+".updsts") &&
				intent.getStringExtra("act").equals("alert")
			&& intent.getStringExtra("judul")!=null 
				&& intent.getStringExtra("pesan")!=null)
			{
		    // An alert that arrives while the screen is not active is dropped, not queued for
		    // later.
		    if(transferActivity.isActive) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						transferActivity);
				builder.setTitle(intent.getStringExtra("judul"))
					.setMessage(intent.getStringExtra("pesan"))
					.setPositiveButton("OK", new TransferSaldoAlertOkListener(this)).show();
		    }
			}
	}
}
