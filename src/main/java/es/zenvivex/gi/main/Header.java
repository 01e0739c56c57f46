/*
 * Abstract screen whose header holds two toggle buttons and a panel whose view each subclass
 * builds through createViewLayoutConcrete. onResume inflates the header and sets firstCalled, and
 * the subclass then calls inicializeButtons, which wires the buttons and clicks the first one.
 * Each click swaps the buttons' on and off backgrounds and replaces the panel's view. The first
 * click after a resume does this directly, and later clicks run a collapse-and-expand animation.
 */
package es.zenvivex.gi.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gi.lfp.analytics.ManagerAnalytics;

public abstract class Header extends InterfazGraficaAHeredar{
	
	/**
	 * Per instance, so each Header screen keeps its own buttons, set by its own inicializeButtons
	 * call.
	 */
	Button buttonBBVA, buttonAdelante;
	LinearLayout linearLayoutContentElection;
	/**
	 * True until the first click after each resume, so the first content appears without
	 * animation.
	 */
	boolean firstCalled;	
	public final static int BUTTON_BBVA = 0;
	public final static int BUTTON_ADELANTE = 1;

	/**
	 * Duration in milliseconds of each half of the swap animation, so a full swap takes two
	 * seconds.
	 */
	private static final Long DURATION_ANIMATION = new Long(1000);

	String tag = "Header";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);		
    }
	
    @Override
	public void onResume() {
		super.onResume();
		firstCalled = true;
				
		LinearLayout linearLayoutContent = (LinearLayout) findViewById(R.id.LinearLayoutContent);
		linearLayoutContent.removeAllViews();
		inflateView(R.layout.header, linearLayoutContent);
		
		linearLayoutContentElection = (LinearLayout) findViewById(R.id.LinearLayoutContentElection);
	}
    
    @Override
    protected void onStart() {
    	super.onStart();
		ManagerAnalytics.sharedManagerAnalytics().start(this);
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	ManagerAnalytics.sharedManagerAnalytics().end(this);
    }
    
    public abstract View createViewLayoutConcrete(Context context, int typeButton);
    
    /**
     * Must run after onResume has inflated the header, since the panel and buttons come from that
     * layout; the election layout needs at least one child, and every child must be a Button.
     */
    public void inicializeButtons(){		
		
		LinearLayout linearLayoutTableElection = (LinearLayout) findViewById(R.id.LinearLayoutCompetitionElection);
		
		OnClickListenerChange listenerBBBV = null;
		
		for (int i = 0; i < linearLayoutTableElection.getChildCount(); i++){
			Button button = (Button) linearLayoutTableElection.getChildAt(i);			
			// The listener type is the child index, so child 0 matches BUTTON_BBVA and child 1
			// matches BUTTON_ADELANTE; any later child falls to the default case.
			OnClickListenerChange listener = new OnClickListenerChange(i);
			button.setOnClickListener(listener);
			
			if (i==0){
				buttonBBVA = button;
				listenerBBBV =  listener;
			}
			else
				buttonAdelante = button;
		}
		// This simulated click turns the first button on and, with firstCalled still true, loads
		// its content without animation.
		listenerBBBV.onClick(buttonBBVA);
	}
    
    
    public class OnClickListenerChange implements View.OnClickListener{

		int typeButton;
		
		public OnClickListenerChange(int typeButton) {
			this.typeButton = typeButton;
		}
		
		@Override
		public void onClick(View v) {
			
			switch (typeButton) {
			
			case BUTTON_BBVA:
				buttonBBVA.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bbva_on));
				buttonAdelante.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_adelante_off));
				break;
			
			case BUTTON_ADELANTE:
				buttonBBVA.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_bbva_off));
				buttonAdelante.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_adelante_on));
				break;
			default:
				break;
			}
			
			if (firstCalled){

				linearLayoutContentElection.removeAllViews();
				linearLayoutContentElection.addView(createViewLayoutConcrete(v.getContext(), typeButton));
				firstCalled = false;
			}
			else{
				
				// Collapses the panel horizontally to zero width around its centre, with pivot x
				// in pixels (300 for a 600-pixel panel), while its height is unchanged; fill-after
				// holds it collapsed until the listener swaps the view.
				Animation animationStart = new ScaleAnimation(1, 0, 1, 1,
						linearLayoutContentElection.getWidth()/2, 1);
				animationStart.setDuration(DURATION_ANIMATION);
				animationStart.setFillAfter(true);
				animationStart.setAnimationListener(new AnimationListenerScaled(v.getContext(), linearLayoutContentElection, typeButton));
				
				linearLayoutContentElection.startAnimation(animationStart);
			}
		}
	}
	
    
    public class AnimationListenerScaled implements Animation.AnimationListener{

		Context context;
		int typeButton;
		LinearLayout linearLayoutContentElection;
		
		public AnimationListenerScaled(Context context, LinearLayout linearLayoutContentElection, int typeButton) {
			this.context = context;
			this.linearLayoutContentElection = linearLayoutContentElection;
			this.typeButton = typeButton;
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			
			linearLayoutContentElection.removeAllViews();
			// The new view is added while the panel is still collapsed, then it is scaled back to
			// full width around the same centre.
			linearLayoutContentElection.addView(createViewLayoutConcrete(context, typeButton));
			
			Animation animationEnd = new ScaleAnimation(0, 1, 1, 1,
					linearLayoutContentElection.getWidth()/2 , 1);
			animationEnd.setDuration(DURATION_ANIMATION);
			linearLayoutContentElection.startAnimation(animationEnd);
		}
		
		@Override
		public void onAnimationRepeat(Animation animation) {
		}
		
		@Override
		public void onAnimationStart(Animation animation) {
		}
	}
	

}
