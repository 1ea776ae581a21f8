/*
 * Shows server alerts on the transaction history screen. The broadcast needs the action package
 * name plus ".updsts", extra act "alert", and non-null judul and pesan. For those it opens an
 * AlertDialog on the history activity, whose OK button is handled by HistoryAlertCancelListener.
 */
package com.quasarix.otoreport;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HistoryTrxAlertReceiver extends BroadcastReceiver
{
	final HistoryTrxActivity histActivity;
	HistoryTrxAlertReceiver(HistoryTrxActivity ht)
	{
		super();
		histActivity=ht;
	}
	public void onReceive(Context context, Intent intent)
	{
		if(intent.getAction().equals(histActivity.getPackageName()+".updsts") &&
				intent.getStringExtra("act").equals("alert")
			&& intent.getStringExtra("judul")!=null 
				&& intent.getStringExtra("pesan")!=null)
			{
			AlertDialog.Builder builder=new AlertDialog.Builder(histActivity);
			builder.setTitle(intent.getStringExtra("judul"))
			.setMessage(intent.getStringExtra("pesan"))
			.setPositiveButton("OK", new HistoryAlertCancelListener(this)).show();
			
			}
	}
}
