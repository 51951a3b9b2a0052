/*
 * Animates one float from fromValue to toValue by posting frames to a Handler, passing each
 * frame's time fraction through an Interpolator and writing the mixed value to an AnimationTarget.
 * start() resets the counters and takes the first step. step() notifies listeners, then repeats,
 * loops or ends, and schedules the next frame unless it is ending. Repeats replay the same range,
 * while each loop restores the repeat budget and in REVERSE mode swaps the ends. A linked animator
 * starts and stops with this one.
 */
package com.prisaro.movie.seat.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.Interpolator;

public class AAnimator {

	private Interpolator interpolator;
	private long duration;
	private long startDelay;
	private int repeatCount;
	private boolean running;
	private REPEAT_MODE repeatMode=REPEAT_MODE.RESTART;
	private Object tag;
	private int loops;
	
	private boolean resetOnEnd=false;
	
	protected float fromValue;
	protected float toValue;
	
	/**
	 * Working copies of repeatCount and loops, reset by start() and counted down in step().
	 */
	private int remainingRepeats;
	private int remainingLoops;

	private long startTime;
	protected long playedTime;
	
	private boolean debug=false;
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object, so
	 * frames and callbacks run on that thread.
	 */
	Handler handler = new Handler();
	protected AnimationCallback callback;
	private AnimationEndListener endListener;
	
	protected AnimationTarget target;
	private AAnimator linkedAnimator;
	
	public enum REPEAT_MODE {RESTART,REVERSE}
	
	public void setDuration(int duration) {
		if (duration < 0) {
			throw new IllegalArgumentException(
					"Animation duration cannot be negative");
		}
		this.duration = duration;
	}

	public void setStartDelay(long startDelay) {
		if (startDelay < 0) {
			throw new IllegalArgumentException("Time delay cannot be negative");
		}
		this.startDelay = startDelay;
	}

	public void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
	}
	
	public long getDuration(){
		return this.duration;
	}
	
	public void setRepeatMode(REPEAT_MODE mode){
		this.repeatMode = mode;
	}
	
	public REPEAT_MODE getRepeatMode(){
		return this.repeatMode;
	}
	
	public void setTag(Object tag){
		this.tag = tag;
	}
	public Object getTag(){
		return this.tag;
	}
	
	public void setResetOnEnd(boolean toStart){
		this.resetOnEnd = toStart;
	}
	
	public boolean isResetOnEnd(){
		return this.resetOnEnd;
	}
	
	public void setLoops(int loops){
		this.loops = loops;
	}
	
	public int getLoops(){
		return this.loops;
	}
	
	public long getStartDelay() {
		return startDelay;
	}

	public int getRepeatCount() {
		return repeatCount;
	}
	
	public void setCallback(AnimationCallback callback){
		this.callback = callback;
	}
	
	public void setEndListener(AnimationEndListener listener){
		this.endListener = listener;
	}
	
	public void configure(AnimationTarget target, float fromValue, float toValue) {
		this.fromValue = fromValue;
		this.toValue = toValue;
		this.target=target;
	}
	
	public void configure(AnimationTarget target, float fromValue, float toValue, long duration) {
		this.fromValue = fromValue;
		this.toValue = toValue;
		this.duration=duration;
		this.target=target;
	}
	
	private long now(){
		return SystemClock.uptimeMillis();
	}
	
	public void start(){
		running = true;
		playedTime = 0;
		startTime = now();
		remainingRepeats = repeatCount;
		remainingLoops = loops;
		dispatchStart();
		if(linkedAnimator!=null)
			linkedAnimator.start();
		step();
	}
	
	/**
	 * Stop clears running and removes any frame already posted, so the loop ends.
	 */
	public void stop(){
		handler.removeCallbacksAndMessages(null);
		// Listeners get one last update after pending frames are dropped, and isRunning() still
		// reports true during it.
		dispatchUpdate();
		if(linkedAnimator!=null)
			linkedAnimator.stop();
		running = false;
	}
	
	public Boolean isRunning(){
		return running;
	}

	protected void dispatchStart(){
		if(callback!=null)
			callback.onAnimationStart(this);
	}
	
	/**
	 * running is cleared before onAnimationEnd, so the callback sees isRunning() as false.
	 */
	protected void dispatchEnd(){
		running = false;
		if(callback!=null)
			callback.onAnimationEnd(this);
	}
	
	protected void dispatchRepeat(){
		if(callback!=null)
			callback.onAnimationRepeat(this);
	}
	
	protected void dispatchFinish(){
		if(endListener!=null){
			endListener.onAnimationFinish(this);
		}
	}
	
	protected void dispatchUpdate(){
		if(callback!=null)
			callback.onAnimationUpdate(this);
	}
	
	public void setLinkedAnimator(AAnimator animator){
		this.linkedAnimator = animator;
	}
	
	protected void step(){
		if(debug){
			Log.i("xzy", "NormalizedTime is : " + getElapsedFraction());
		}
		// The fraction is negative during startDelay and above 1 once the duration has passed;
		// clamping turns these into exactly 0 and 1, which the == 1f tests below rely on.
		float elapsed = getElapsedFraction();
		float NormalizedTime = elapsed < 0 ? 0 : elapsed;
		if(NormalizedTime > 1.0f) NormalizedTime = 1.0f;
		float interpolation = this.interpolator.getInterpolation(NormalizedTime);
		if(debug){
			Log.i("xzy", "interpolation is " + interpolation);
		}
		// Linear mix of the two ends: going from 10 to 30 with interpolation 0.25 gives 15.
		float value = this.fromValue + interpolation * (this.toValue - this.fromValue);
		this.target.setValue(value);
		// The end listener applies each frame's step, so it runs on every frame.
		dispatchFinish();
		dispatchUpdate();
		// With repeatCount 1, loops 1 and REVERSE over 0..100, the passes run 0 to 100, 0 to 100,
		// then the ends swap and run 100 to 0, 100 to 0 before ending; non-negative counts give
		// (repeatCount + 1) × (loops + 1) passes.
		if(NormalizedTime==1f && remainingRepeats!=0){
			// Each repeat restarts the clock for another pass over the same range.
			remainingRepeats--;
			// Resetting startTime applies startDelay again, so every pass waits out the delay
			// while holding its start value.
			startTime = now();
			dispatchRepeat();
		}else if(NormalizedTime==1f){
			if(remainingLoops==0){
				// After an odd number of REVERSE swaps, fromValue holds the original toValue, so
				// the reset lands there.
				if(this.resetOnEnd)
					target.setValue(this.fromValue);
				dispatchEnd();
				// Returning skips the postDelayed below, which ends the frame loop.
				return;
			} else {
				remainingLoops--;
				if(this.repeatMode==REPEAT_MODE.RESTART){
					playedTime = 0;
					startTime = now();
					remainingRepeats = repeatCount;
				}else if(this.repeatMode==REPEAT_MODE.REVERSE){
					playedTime = 0;
					startTime = now();
					remainingRepeats = repeatCount;
					// The swap persists in the fields, so a later start() keeps the reversed
					// direction.
					float temp = this.fromValue;
					this.fromValue = this.toValue;
					this.toValue = temp;
				}
			}
		}
		// next frame in 10 ms
		handler.postDelayed(new DiscoveryPresenter(this), 10);
	}

	/**
	 * (now - (startTime + startDelay)) / duration, e.g. 150 ms after a 50 ms delay over 200 ms
	 * gives 0.5. Zero duration yields 0 during the delay and 1 once it has passed.
	 */
	public float getElapsedFraction() {
		float ele;
		if(this.duration!=0){
			ele = (float)(this.now() - (this.startDelay + this.startTime)) / (float)this.duration;
		}else
			ele = this.now() < this.startDelay + this.startTime ? 0 : 1;
		return ele;
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	public Interpolator getInterpolator() {
		return interpolator;
	}

	public interface AnimationEndListener{
		public void onAnimationFinish(AAnimator animator);
	}
	
	public interface AnimationCallback{
		public void onAnimationStart(AAnimator animator);
		public void onAnimationRepeat(AAnimator animator);
		public void onAnimationUpdate(AAnimator animator);
		public void onAnimationEnd(AAnimator animator);
	}
	

}
