/*
 * Draws a red stretchable bubble between a fixed anchor point and the finger, and pops it when it
 * is stretched too far. onTouchEvent starts a drag when the touch lands on the icon, stores the
 * touch point and a control point, and calls invalidate. onDraw then calls updateBubble, which
 * recomputes the radius and the outline path and moves the icon. Once popped is set, nothing is
 * drawn and touches go to the FrameLayout.
 */
package com.symera.yunyou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.symera.yunyou.R;

public class BezierView extends FrameLayout{
	private Paint paint;
	private Path path;
	ImageView burstView,dragView;
	/**
	 * touching is true while a drag that began on the icon is in progress. popped is set only in
	 * updateBubble, and nothing in this class sets it back to false.
	 */
	boolean touching,popped;
	float 
	//当前触点坐标
	touchX = 300,touchY = 300,
	//控制锚点坐标
	controlX = 200,	controlY = 300,
	//定点锚点
	anchorX = 100,anchorY = 100,
	//气泡原半径
	radius = 20;
	
	public BezierView(Context context) {
		super(context);
		initViews();
	}
	
    public BezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
 
    public BezierView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    
    private void initViews(){
    	setWillNotDraw(false);
    	path = new Path();
    	paint = new Paint();
    	paint.setAntiAlias(true);
    	paint.setStyle(Paint.Style.FILL_AND_STROKE);
    	paint.setStrokeWidth(2);
    	paint.setColor(0xffff0000);
    	FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    	burstView = new ImageView(getContext());
    	burstView.setLayoutParams(ll);
    	burstView.setImageResource(R.drawable.explode_94x94);
    	burstView.setVisibility(View.INVISIBLE);
    	
    	dragView = new ImageView(getContext());
    	dragView.setLayoutParams(ll);
    	dragView.setImageResource(R.drawable.icon_unread_message);
    	
    	addView(dragView);	
    	addView(burstView);   	
    }
    
    /**
     * 气泡如何 跟随手指
     */
    private void updateBubble(){
    	// d为两点直线距离
 	   double d = Math.sqrt(Math.pow(touchX-anchorX,2)+Math.pow(touchY-anchorY,2));	
		//计算当前气泡的半径（随着距离变大而变小）
 	   radius = -(float) d/15+20;
 	   //如果半径过小直接破裂动画展现
		if(radius<9){
		   // With radius = 20 - d/15, the bubble pops once d passes 165. For example, touch
		   // (300,300) and anchor (100,100) give d ≈ 282.8 and radius ≈ 1.1.
		   popped = true;
		   burstView.setVisibility(View.VISIBLE);
		   // Calling stop before start makes the burst animation replay from its first frame,
		   // because start does nothing on an animation that is already running.
		   burstView.setImageResource(R.drawable.explode_94x94);
		   ((AnimationDrawable)burstView.getDrawable()).stop();
		   ((AnimationDrawable)burstView.getDrawable()).start();
		   dragView.setVisibility(View.GONE);
		}
    	// Offsets of length radius at right angles to the anchor-to-touch line give the edge
    	// points of each circle. If touchX equals anchorX, float division gives infinity and atan
    	// gives plus or minus pi/2, so a vertical drag still works.
    	float rsin = (float) (radius*Math.sin(Math.atan((touchY-anchorY)/(touchX-anchorX))));
    	float rcos = (float) (radius*Math.cos(Math.atan((touchY-anchorY)/(touchX-anchorX))));
    	// Points 1 to 4 go around the shape: the anchor's left edge, the touch's left edge, the
    	// touch's right edge and the anchor's right edge. The two curves share one control point,
    	// which pinches the middle into a neck.
    	float x1 = anchorX - rsin; //定点锚点左边
		float y1 = anchorY + rcos; //定点偏移锚点
		float x2 = touchX - rsin;  //触点左边
		float y2 = touchY + rcos;  //触点偏移锚点
		float x3 = touchX + rsin;  //触点右边
		float y3 = touchY - rcos;  //触点偏移锚点
		float x4 = anchorX + rsin; //定点锚点右边
		float y4 = anchorY - rcos; //定点偏移锚点 
		//设置贝塞尔曲线路由
		path.reset();
		//定点顶部
		path.moveTo(x1, y1);
		//左边弧
		path.quadTo(controlX, controlY, x2, y2);
		//右边线
		path.lineTo(x3, y3);
		//右边弧
		path.quadTo(controlX, controlY, x4, y4);
		//定点底部
		path.lineTo(x1, y1); 
		//手指跟随动画
		dragView.setX(touchX-dragView.getWidth()/2);
		dragView.setY(touchY-dragView.getHeight()/2);    	
    }
    
    protected void onDraw(Canvas canvas) {
    	 //气泡破裂后停止所有绘画工作
        if(!popped && touching){
        	updateBubble();
        	canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.OVERLAY);
        	//绘制两原形之间的中间曲线
        	canvas.drawPath(path, paint);
        	//绘制定点不可移动得原形
        	canvas.drawCircle(anchorX,anchorY, radius, paint);
        	//绘制可移动得原形
        	canvas.drawCircle(touchX, touchY,radius, paint);
        }else{
        	canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.OVERLAY);
        }
            super.onDraw(canvas);
    }
    
    protected void onLayout(boolean changed, int l, int t, int r, int b){
         //爆炸图片与拖动图标布局在定点锚点位置
    	 burstView.setX(anchorX-burstView.getWidth()/2);
    	 burstView.setY(anchorY-burstView.getHeight()/2);
    	 dragView.setX(anchorX-dragView.getWidth()/2);
    	 dragView.setY(anchorY-dragView.getHeight()/2);
    	 super.onLayout(changed, l, t, r, b);
    }
    
    public boolean onTouchEvent(MotionEvent event) {
    	boolean res = true;   	
    	if(event.getAction() == MotionEvent.ACTION_DOWN){
			 //如果手指按在图标上，则开启跟随手指触摸动画
    		Rect rect = new Rect();			
    		int[] location = new int[2];			
    		dragView.getDrawingRect(rect);
			dragView.getLocationOnScreen(location);
			// The drawing rect gives only the size, so it is shifted to the view's on-screen
			// position and compared with the raw screen coordinates of the touch.
			rect.left = location[0];
			rect.top = location[1];
			rect.right += location[0];
			rect.bottom += location[1];		
			if(rect.contains((int)event.getRawX(), (int)event.getRawY())){
			   touching = true;
			}
		}else if(event.getAction() == MotionEvent.ACTION_UP
			  || event.getAction()== MotionEvent.ACTION_CANCEL){		
			//手指放开，重置状态，图标回到锚点位置
			  touching = false;
			  dragView.setX(anchorX-dragView.getWidth()/2);
	    	  dragView.setY(anchorY-dragView.getHeight()/2);	    	
		}
		// Redraws on every event. When touching is false, onDraw only clears the canvas.
		invalidate();
		if (popped) {
			res = super.onTouchEvent(event);
		} else{		
			//手指确定气泡控制点坐标，及动画图标及气泡的坐位
			//即为贝赛尔曲线的控制点，继而创建动态“气泡”
			controlX = (event.getX()+anchorX)/2;
			controlY = (event.getY()+anchorY)/2;
			touchX = event.getX();
			touchY = event.getY();
		}
		return res;		
	}

}
