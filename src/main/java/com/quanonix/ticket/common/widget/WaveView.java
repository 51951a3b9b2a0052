/*
 * Draws a rising, sideways-moving wave whose fill shows a bitmap scaled to the view. The first
 * measure copies the waveDrawable bitmap to the view's size, uses that copy as a clamped shader,
 * and builds a row of points a quarter wavelength apart. Each onDraw calls advance, which shifts
 * the points right and raises the water level by half a pixel. It then joins the points with
 * quadratic curves, closes the shape along the bottom edge and requests another draw. The shader
 * bitmap is recycled on detach and rebuilt on reattach.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.quanonix.ticket.common.R;

import java.util.ArrayList;
import java.util.List;

public class WaveView extends View {
	
    /**是否初始化完成*/
	private boolean init = false;
	
    /**Paint对象*/
    private Paint wavePaint;
    private Paint bitmapPaint;
	
	private int viewWidth;
	private int viewHeight;
    
	/**与波动纵向起始位置相关的高度*/
	private float waterLevel;
	
    /**波纹振幅(即高低差)*/
    private float amplitude = 80; 
    
    /**波长宽度*/
    private float waveWidth = 200;
	
	/**波动速率*/
	private static final float WAVE_SPEED = 3.7f;
	
	/**
	 * offset is the distance moved since the last layoutPoints; leftX is where the filled shape's
	 * bottom edge closes on the left, and it moves with the points.
	 */
	private float offset,leftX;
	
    /**表示存放组成波纹的点的波峰结点*/
    private List<WavePoint> points;
    
    private Rect srcRect,dstRect;
    
    private Bitmap sourceBitmap;
    private Bitmap shaderBitmap;
    
    private Path wavePath;
    
    private Canvas shaderCanvas;

	public WaveView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public WaveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		// Load attributes
		final TypedArray a = context.obtainStyledAttributes(
				attrs, R.styleable.WaveView, defStyle, 0);
		// The waveDrawable attribute must resolve to a BitmapDrawable, because the cast and
		// getBitmap call need it.
		sourceBitmap = ((BitmapDrawable)a.getDrawable(R.styleable.WaveView_waveDrawable)).getBitmap();

		a.recycle();
		
        points = new ArrayList<WaveView.WavePoint>();
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(Color.BLUE);
        
        wavePath = new Path();

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setColor(Color.BLACK);
        bitmapPaint.setFilterBitmap(false);
        
        shaderCanvas = new Canvas();
	}
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Setup runs on the first measure only, so the sizes, rectangles, shader and points all
        // come from that first measured size.
        if(!init){
        	init = true;
			
			viewHeight = getMeasuredHeight();
			viewWidth = getMeasuredWidth();
			
			srcRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
			
			dstRect = new Rect(0, 0, viewWidth, viewHeight);
			
			
			// Scaling the source into a view-sized bitmap lines the shader pixels up with view
			// coordinates, and CLAMP repeats the edge pixels outside that bitmap.
			shaderBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
			shaderCanvas.setBitmap(shaderBitmap);
			
			shaderCanvas.drawBitmap(sourceBitmap, srcRect, dstRect, bitmapPaint);
			
			BitmapShader bitmapShader = new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            wavePaint.setShader(bitmapShader);
	        
			// y grows downward, so the water starts at the bottom edge.
			waterLevel = viewHeight; 
	        amplitude = viewWidth/8f;
	        waveWidth = viewWidth/1.2f;
			leftX = -waveWidth;
	        
	        // Example: width 600 gives waveWidth 500 and amplitude 75; 600/500 + 0.5 = 1.7 rounds
	        // to 2, so 13 points sit at x = -500, -375 … 1000. The count 4k+5 is odd, so the curve
	        // loop in onDraw ends on the last point.
	        int extraWave = (int) Math.round((viewWidth/waveWidth + 0.5));
	        int extraPoint = 4 * extraWave + 5;
	        for(int i=0;i<extraPoint;i++){
	            float x = waveWidth/4*i-waveWidth;
	            float y = 0;
	        	// Each wavelength follows the pattern rest level, amplitude below (larger y), rest
	        	// level, amplitude above.
	        	switch (i % 4) {
				case 0:
				case 2:
					y = waterLevel;
					break;
				case 1:
					y = waterLevel+amplitude;
					break;
				case 3:
					y = waterLevel-amplitude;
					break;
				default:
					break;
				}
	            
	            points.add(new WavePoint(x, y));
	        }
        }
    }
	
	@Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the shader only when a detach has recycled it; on the first attach shaderBitmap
        // is still null, and onMeasure builds it later.
        if(shaderBitmap != null && shaderBitmap.isRecycled()){
        	shaderBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        	shaderCanvas.setBitmap(shaderBitmap);
        	shaderCanvas.drawBitmap(sourceBitmap, srcRect, dstRect, bitmapPaint);
        	wavePaint.setShader(new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the shader bitmap's pixels when the view leaves the window.
        if(shaderBitmap != null && !shaderBitmap.isRecycled()){
        	shaderBitmap.recycle();
        }
    }
    
    private void advance(){
        offset+=WAVE_SPEED;
        // Subtracting half a pixel each frame raises the water. It clamps at 0, and the end of
        // this method then resets it to the bottom, so the rise starts over.
        if((waterLevel-=0.5f)<0f){
        	waterLevel = 0;
        }; 
        leftX+=WAVE_SPEED;
        for(int i=0;i<points.size();i++){
        	points.get(i).setX(points.get(i).getX()+WAVE_SPEED);
        	// Recomputes y from the new water level, using the same four-step pattern as
        	// onMeasure.
        	switch (i % 4) {
			case 0:
			case 2:
				points.get(i).setY(waterLevel);
				break;
			case 1:
				points.get(i).setY(waterLevel+amplitude);
				break;
			case 3:
				points.get(i).setY(waterLevel-amplitude);
			default:
				break;
			}
        }
        // After about one wavelength of travel the points jump back to their starting x. The
        // pattern repeats every wavelength, so the shape carries on. With waveWidth 500 and speed
        // 3.7, this happens on the 136th frame.
        if(offset>=waveWidth){
            offset = 0;
            layoutPoints();
        }
        if(waterLevel==0f){
        	waterLevel = viewHeight;
        }
    }
    
    /**
     * 重新布局波峰点
     */
    private void layoutPoints(){
        // Undoes the built-up shift by restoring the x positions from onMeasure and the left
        // closing edge; y values stay as advance set them.
        leftX = -waveWidth;
        for(int i=0;i<points.size();i++){
            points.get(i).setX(waveWidth/4*i-waveWidth);
        }
    }
	
	@Override  
    protected void onDraw(Canvas canvas) { 
        // Moving the wave before drawing means each frame shows the next step.
        advance();  
        wavePath.reset();
        wavePath.moveTo(points.get(0).getX(), points.get(0).getY());
        int i=0;
        //每两个点画一段二次贝塞尔曲线
        for(i=0;i<points.size()-2;){
        	wavePath.quadTo(points.get(i+1).getX(), points.get(i+1).getY(),
        			points.get(i+2).getX(), points.get(i+2).getY());
        	i+=2;
        }

        //两点成线
        wavePath.lineTo(points.get(i).getX(),viewHeight);
        //两点成线
        wavePath.lineTo(leftX,viewHeight);
        //组成闭合区域
        wavePath.close();
        // The fill takes its pixels from the bitmap shader, so the drawable shows only inside the
        // wave shape.
        canvas.drawPath(wavePath, wavePaint);
        // Requesting another draw from inside onDraw keeps the animation running frame after
        // frame.
        invalidate();
    }  
    
    /**
     * Mutable x/y pair; advance and layoutPoints change the points in place instead of replacing
     * them.
     */
    class WavePoint{
        //坐标点
        private float x;
        private float y;
        public float getX() {
			return x;
		}
		public void setX(float x) {
			this.x = x;
		}
		public float getY() {
			return y;
		}
		public void setY(float y) {
			this.y = y;
		}
		public WavePoint(float x, float y) {
        	this.x = x;
        	this.y = y;
        }
    }
}
