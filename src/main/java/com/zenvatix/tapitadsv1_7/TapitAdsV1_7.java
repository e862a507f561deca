/*
 * Wraps TapIt ad views for B4A so a script can request banner, alert-prompt, interstitial,
 * full-screen, video and offer-wall ads and receive their progress as events. Each setup method
 * builds an ad object for a zone id, binds the event prefix through super.Initialize, starts
 * loading and registers this instance as listener. SDK callbacks log and, at key steps, raise
 * prefixed events such as _adloaded, _ready or _failed. All formats share one eventname, so a
 * later setup call redirects every event to its prefix; each show method needs its own setup
 * method to have run first.
 */
package com.zenvatix.tapitadsv1_7;

import android.graphics.Color;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.tapit.adview.AdFullscreenView;
import com.tapit.adview.AdInterstitialView;
import com.tapit.adview.AdOfferWallView;
import com.tapit.adview.AdPrompt;
import com.tapit.adview.AdVideoUnitView;
import com.tapit.adview.AdView;
import com.tapit.adview.AdViewCore;
import com.tapit.adview.track.InstallTracker;

@BA.Version(1.7f)
@BA.ShortName("TapitAd")
@BA.ActivityObject

public class TapitAdsV1_7 extends ViewWrapper <AdView> implements AdViewCore.OnAdDownload, AdPrompt.AdPromptCallbackListener,AdViewCore.OnInterstitialAdDownload{
    /**
     * Ad objects, one per format; each is assigned only by its own setup method and stays null
     * until then.
     */
    private AdView bannerAd;
    private AdInterstitialView interstitialAd;
    private AdPrompt adPrompt;
    /**
     * Prefix for every raised event, overwritten by each setup call.
     */
    public String eventname;
    private AdFullscreenView adfullscreen;
    private AdVideoUnitView videoview;
    private AdOfferWallView offerwall;
    
    /**
     * Creates the banner for the zone, makes it the wrapped view, reports the install, then
     * registers for download callbacks.
     */
    public void Initialize(BA ba, String EventName, String Zone_Id) {
    	bannerAd = new AdView(ba.context, Zone_Id);  
    	setObject(bannerAd);
    	InstallTracker.getInstance().reportInstall(ba.activity, "Banner_Ad");
        super.Initialize(ba, EventName);              
        // Lowercased with BA.cul because B4A matches event subs by lowercase name, so a prefix
        // "Ad1" raises "ad1_begin".
        eventname = EventName.toLowerCase(BA.cul);
        bannerAd.setOnAdDownload(this);
      }
		@Override
	     public void begin(AdViewCore adView) {
	         Log.d("TapItTest", "Requesting banner ad");
				// Clears the background when a request starts so the empty view shows what lies
				// behind it.
				bannerAd.setBackgroundColor(Color.TRANSPARENT);
				ba.raiseEvent(this.getObject(), eventname + "_begin");                             	     
	     }
	     
	     @Override
	     public void end(AdViewCore adView) {
	         Log.d("TapItTest", "Banner ad successfully loaded");        
			ba.raiseEvent(this.getObject(), eventname + "_adloaded");	        
	     }

		
	     
	     @Override
	     public void error(AdViewCore adview, String error) {
	    	 // Each known ad object raises the same _failed event with the SDK message; an adview
	    	 // matching none of the five fields raises nothing.
	    	 if(adview == interstitialAd){
	    		 ba.raiseEvent(this.getObject(), eventname + "_failed", error.toString());	    		 
	    	 }else if(adview == bannerAd){
	         ba.raiseEvent(this.getObject(), eventname + "_failed", error.toString());	    		 
	         
	    	 }else if(adview == adfullscreen){
	    		 ba.raiseEvent(this.getObject(), eventname + "_failed", error.toString());	    		 	   	    		 
	    	 }else if(adview == videoview){
	    		 ba.raiseEvent(this.getObject(), eventname + "_failed", error.toString());	    		 	   	    		 	   	    		 
	    	 }else if(adview == offerwall){
	    		 ba.raiseEvent(this.getObject(), eventname + "_failed", error.toString());	    		 	   	    		 	   	    		 	   	    		 	   	    		 
	    	 }
	    	 
	     }
	     
	     @Override
	     public void clicked(AdViewCore adView) {
	       Log.d("TapItTest", "Ad clicked");
	     }	     
	     
	     @Override
	     public void willPresentFullScreen(AdViewCore adView) {
	       Log.d("TapItTest", "willPresentFullScreen");
	    
	     }
	
	     
	     @Override
	     public void didPresentFullScreen(AdViewCore adView) {
	        Log.d("TapItTest", "didPresentFullScreen");
	       
	     }
	
	     @Override
	     public void willDismissFullScreen(AdViewCore adView) {
	        Log.d("TapItTest", "willDismissFullScreen");	
	  
	     }
	
	     @Override
	     public void willLeaveApplication(AdViewCore adView) {
	        Log.d("TapItTest", "Leaving Application!");	    
	     
	     }
	     
	     //AlertPrompt Stuff
	     public void fireAlertAd(BA ba,String EventName, String Zone_Id)
	     {
	    	// Unlike the other setup methods this does not call setObject, so the wrapped object
	    	// stays whatever was bound before.
	    	Log.d("TapIt!", "loading Alert ad");
	    	adPrompt= new AdPrompt(ba.context, Zone_Id);
	        super.Initialize(ba, EventName);
	        eventname = EventName.toLowerCase(BA.cul);
	        adPrompt.load();
	        adPrompt.setListener(this);
	     }
	     @Override
	     public void adPromptClosed(AdPrompt prompt, boolean acceptedPrompt) {
	         Log.d("TapItTest", "AdPrompt was closed using the " + (acceptedPrompt ? "CallToAction" : "Decline") + " button");
	         // Dropping the prompt makes showAdPrompt do nothing until fireAlertAd loads a new
	         // one; an error does the same.
	         adPrompt = null;         
	     }
	 
	     @Override
	     public void adPromptDisplayed(AdPrompt prompt) {
	         Log.d("TapItTest", "AdPrompt has been shown");
	     }

	 
	     @Override
		public void adPromptError(AdPrompt prompt, String error) {
	         Log.d("TapItTest", "AdPrompt failed to load: " + error);
	         adPrompt = null;      
		 }
		 
		 @Override
		 public void adPromptLoaded(AdPrompt prompt) {
	         Log.d("TapItTest", "AdPrompt loaded");
			 // Tells the script the prompt can now be shown with showAdPrompt.
			 ba.raiseEvent(this.getObject(), eventname + "_adpromptready");	            
		 }
	     
	     /**
	      * Builds an interstitial for the zone, wraps it and starts loading; _ready fires when
	      * showInterstitial can display it.
	      */
	     public void Interstitial(BA ba,String EventName, String Zone_Id)
	     {
	    	 interstitialAd= new AdInterstitialView(ba.context, Zone_Id);
	    	 setObject(interstitialAd);
	        super.Initialize(ba, EventName);
	        eventname = EventName.toLowerCase(BA.cul);
	        interstitialAd.load();
	        interstitialAd.setOnInterstitialAdDownload(this);
	     }
	     
	     public void adfullscreen(BA ba,String EventName, String Zone_Id)
	     {
	    	 // Full-screen, video and offer-wall views are built from ba.activity rather than
	    	 // ba.context.
	    	 adfullscreen = new AdFullscreenView(ba.activity, Zone_Id);	    	  
	    	 setObject(adfullscreen);
	        super.Initialize(ba, EventName);
	        adfullscreen.setUpdateTime(20);
	        eventname = EventName.toLowerCase(BA.cul);
	        adfullscreen.load();
	        adfullscreen.setOnInterstitialAdDownload(this);
	     }
	     
	     public void videoview(BA ba,String EventName, String Zone_Id)
	     {
	    	 videoview = new AdVideoUnitView(ba.activity, Zone_Id);	    	  
	    	 setObject(videoview);
	        super.Initialize(ba, EventName);
	        eventname = EventName.toLowerCase(BA.cul);
	        videoview.load();
	        videoview.setOnInterstitialAdDownload(this);	        
	     }

	     public void showFullScreen(BA ba)
	     {
	        // Only valid after adfullscreen has assigned the field.
	        adfullscreen.showInterstitial();	    	 
	     }
	     
	     public void showOfferWall(BA ba)
	     {
	        offerwall.showInterstitial();	    	 
	     }
	     
	     public void showVideoAd(BA ba)
	     {
	        videoview.showInterstitial();
	        
	     }

	     public void showInterstitial(BA ba)
	     {
	        interstitialAd.showInterstitial();	    	 
	     }
	     
	     public void showAdPrompt(BA ba)
	     {
	        // Guards the null left by adPromptClosed or adPromptError, or by fireAlertAd never
	        // having run.
	        if(adPrompt != null) adPrompt.showAdPrompt();
	     }	     

	     public void offerwall(BA ba,String EventName, String Zone_Id)
	     {
	    	 offerwall= new AdOfferWallView(ba.activity, Zone_Id);
	    	 setObject(offerwall);
	        super.Initialize(ba, EventName);
	        eventname = EventName.toLowerCase(BA.cul);
	        offerwall.load();
	        offerwall.setOnInterstitialAdDownload(this);
	     }
	     
	     
	  		@Override
	  		public void willLoad(AdViewCore adView) {
	  	         Log.d("TapItTest", "WillLoad");	    		 
	  		}

	  		@Override
	  		public void ready(AdViewCore adView) {
	  	         Log.d("TapItTest", "ready!");	    	
	  	       // Shared by interstitial, full-screen, video and offer-wall views; the event does
	  	       // not say which one is ready.
	  	       ba.raiseEvent(this.getObject(), eventname + "_ready");	    		 	    		 	    	 	
	  		}

	  		@Override
	  		public void willOpen(AdViewCore adView) {
	  	         Log.d("TapItTest", "WillOpen");	    		 
	  		}

	  		@Override
	  		public void didClose(AdViewCore adView) {
	  	         // Closing raises no event, so the script is not told when a full-screen ad is
	  	         // dismissed.
	  	         Log.d("TapItTest", "didClose");	    		   	    	 	
	  		}
     
}
