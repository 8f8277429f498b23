/*
 * Hosts a Cocos2d-x game surface with a banner ad, and opens store detail pages on request. The
 * static cpp methods post numbered messages to a handler. The handler maps each number to one open
 * method, which starts a view intent. The handler is set in onCreate and cleared in onDestroy, so
 * the cpp methods need a live activity. The back key asks before exiting.
 */
package net.privovik.supernaturalhtlite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class aSupernaturalHTLite extends Cocos2dxActivity{
	static {
		// Runs once when the class loads, so the native library is present before any activity
		// code calls into it.
		System.loadLibrary("game");
	}
	
	private Cocos2dxGLSurfaceView mGLSurfaceView;
	private AdView ad;

	@Override
    protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this, this);
		setContentView(R.layout.main);
	
		mGLSurfaceView = findViewById(R.id.game_gl_surfaceview);
		// Requests an OpenGL ES 2.0 context for the surface before its renderer is attached.
		mGLSurfaceView.setEGLContextClientVersion(2);
		mGLSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer());
		
		ad = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID"); 
		ad = findViewById(R.id.adView);
		ad.setVisibility(View.VISIBLE); 
		
		AdRequest adRequest = new AdRequest(); 
		ad.loadAd(adRequest);
		
		// Created without a looper argument, so it binds to the main thread, and handleMessage
		// runs there even when a cpp method posts from another thread. For example, cppOpenAD2
		// sends 2, which calls openAD2. Numbers outside 0 to 4 are ignored.
		mHandlerAD = new Handler() { 
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					openMainAD();
				} else if (msg.what == 1) {
					openAD1();
				} else if (msg.what == 2) {
					openAD2();
				} else if (msg.what == 3) {
					openAD3();
				} else if (msg.what == 4) {
					openAD4();
				}
			}
		};
	}
	
	public boolean dispatchKeyEvent(KeyEvent event) {     
		// Stays true for the back key, so every back event is consumed. Only ACTION_DOWN shows the
		// dialog, so one press gives one dialog rather than a second on release.
		boolean flag = true;
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){ 			
			if(event.getAction() == KeyEvent.ACTION_DOWN)
			new AlertDialog.Builder(this)
				.setTitle("EXIT")  
				.setMessage("Do you want to exit?")
				.setPositiveButton(
					"Yes",
					new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int id) { 
					    	System.exit(0);
					    }
					}
				)
				.setNegativeButton("No", null).show(); 
		}else{
			flag = super.dispatchKeyEvent(event);
		} 
		
		return flag;
	}
	
	public void openMainAD(){  		
		Intent itt = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "net.example.supernaturalht"));
	    startActivity(itt);
	}
	
	public void openAD1(){ 	    
		Intent itt = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "net.example.laundrydashlite"));
	    startActivity(itt);
	}
	
	public void openAD2(){ 
	    Intent itt = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "net.example.moneypolylite"));
	    startActivity(itt);
	}
	
	public void openAD3(){ 
	    Intent itt = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "net.example.buffetdashlite"));
	    startActivity(itt);
	}
	
	public void openAD4(){  		
		Intent itt = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "net.example.bvpbaseball2013"));
	    startActivity(itt);
	}
	
	private static Handler mHandlerAD;
	
	public static void cppOpenMainAD(){	
		mHandlerAD.sendEmptyMessage(0);
	}
	
	public static void cppOpenAD1(){	
		mHandlerAD.sendEmptyMessage(1);
	}
	
	public static void cppOpenAD2(){	
		mHandlerAD.sendEmptyMessage(2);
	}
	
	public static void cppOpenAD3(){	
		mHandlerAD.sendEmptyMessage(3);
	}
	
	public static void cppOpenAD4(){	
		mHandlerAD.sendEmptyMessage(4);
	}
	
	@Override
	protected void onDestroy() {
		// Releases the banner before the superclass teardown, then clears the static handler,
		// which ends the window in which the cpp methods may be called.
		ad.destroy();
		super.onDestroy();
		mHandlerAD = null;
	}
}
