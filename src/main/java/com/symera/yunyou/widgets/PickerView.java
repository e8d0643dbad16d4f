/*
 * Vertical wheel picker that draws a list of strings around the view's centre, with the item at
 * selectedIndex in the middle and its neighbours above and below shrinking and fading with
 * distance. Dragging shifts every item by scrollOffset. Once the offset passes half an item
 * spacing, the list itself is rotated by one entry and the offset wraps, so selectedIndex stays
 * put while different strings move through it. Sizes come from the measured height in onMeasure,
 * and drawing waits until measured is set. Releasing the finger schedules a SmoothScrollTask, with
 * the handler, on the timer every 10 ms.
 */
package com.symera.yunyou.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.symera.yunyou.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PickerView extends View {
    private Timer timer;
    private Paint paint;
    private int viewWidth;
    private int viewHeight;


    private float maxTextSize = 80;
    private float minTextSize = 40;
    private float maxAlpha=255f;
    private float minAlpha=120f;

    private int textColor=0x333333;
    private float itemRatio =4f;
    private boolean        measured               =false;

    private List<String>    items;
    private OnSelectListener   selectListener;
    private int selectedIndex;
    /**
     * Vertical shift in pixels applied to all items; onTouchMove keeps it within half of the item
     * spacing 2.8 * minTextSize.
     */
    float scrollOffset  =   0;
    SmoothScrollTask scrollTask;

    Handler handler=new RedrawHandler(this);
    private float        lastTouchY;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.SimplePickerView);
        //获取自定义属性和默认值
        itemRatio = typedArray.getFloat(0,4f);
        init();
    }

    public PickerView(Context context) {
        super(context);
        init();
    }


    // 1 - (offset / compValue)^2, clamped at 0
    private float curveFactor(float compValue,float offset){
        // Example: compValue 100 and offset 50 give 0.75; any offset of 100 or more gives 0, the
        // smallest size and alpha.
        float ret=(float)(1d-Math.pow(offset/compValue, 2));
        return ret<0?0:ret;
    }

    final void notifySelected() {
        if (selectListener != null) {
            selectListener.onSelect(items.get(selectedIndex));
        }
    }

    private void drawCenterItem(Canvas canvas) {
        if (this.items.isEmpty())
            return;
        // With height 400 and ratio 4, maxTextSize is 100, minTextSize is 50 and the curve reaches
        // zero 100 px from the centre, so the centre item at offset 0 is drawn at size 100 and
        // alpha 255.
        float factor=curveFactor(viewHeight / 4f,scrollOffset);
        float textSize=minTextSize+(maxTextSize-minTextSize)*factor;
        paint.setTextSize(textSize);
        paint.setAlpha((int)(minAlpha+(maxAlpha-minAlpha)*factor));
        float x = (float)(this.viewWidth / 2.0D);
        float y = (float)(this.viewHeight / 2.0D+scrollOffset);
        Paint.FontMetricsInt fmi = this.paint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centres the glyphs vertically on y
        // rather than resting them on it.
        float baseline = (float)(y - (fmi.bottom / 2.0D + fmi.top / 2.0D));
        canvas.drawText(this.items.get(selectedIndex), x, baseline, this.paint);
        // Every item before and after the selection is drawn, including those outside the view.
        for(int i=1;selectedIndex-i>=0;i++){
            drawItem(canvas,i,-1);
        }
        for(int i=1;(selectedIndex+i)<items.size();i++){
            drawItem(canvas,i,1);
        }
    }

    private void drawItem(Canvas canvas,int dist,int sign) {
        // Neighbours sit 2.8 * minTextSize apart; with minTextSize 50 the first is 140 px away,
        // beyond the curve's 100 px, so it stays at minimum size and alpha until a drag brings it
        // closer.
        float distance=2.8f*minTextSize*dist+sign*scrollOffset;
        float factor = curveFactor(viewHeight/4f,distance);
        float textSize=minTextSize+(maxTextSize-minTextSize)*factor;
        paint.setTextSize(textSize);
        paint.setAlpha((int)(minAlpha + (maxAlpha - minAlpha) * factor));
        // This works out to centre + sign * spacing + scrollOffset, so the offset moves items on
        // both sides in the same direction.
        float y=(float)(distance*sign+viewHeight/ 2.0D);
        Paint.FontMetricsInt fmi = this.paint.getFontMetricsInt();
        float baseline = (float)(y - (fmi.bottom / 2.0D + fmi.top / 2.0D));
        canvas.drawText(this.items.get(selectedIndex+sign*dist), (float)(this.viewWidth / 2.0D), baseline, this.paint);
    }
    
    private void onTouchDown(MotionEvent event) {
        // Cancelling a running settle task lets a new drag start from the current offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void onTouchMove(MotionEvent event) {
        scrollOffset += event.getY() - lastTouchY;
        // With minTextSize 50, an offset of 80 passes the 70 px half spacing: the list rotates so
        // the previous item becomes the centre, and the offset becomes -60.
        if (scrollOffset > minTextSize*2.8f / 2.0f) {
            rotateBackward();
            scrollOffset -= minTextSize*2.8f;
        } else if (scrollOffset < -2.8f*minTextSize / 2.0f) {
            rotateForward();
            scrollOffset += minTextSize*2.8f;
        }
        lastTouchY = event.getY();
        invalidate();
    }

    private void onTouchUp(MotionEvent event) {
        // Offsets this close to zero are snapped and need no settle task.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0.0f;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new SmoothScrollTask(this,handler);
        // Runs with no delay and then every 10 ms until cancelled here or in onTouchDown.
        timer.schedule(scrollTask, 0, 10);
    }

    private void init(){
        this.timer = new Timer();
        this.items = new ArrayList();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    private void rotateBackward() {
        // Moving the last string to the front shifts every string one slot towards the end, so the
        // one above the centre becomes selected.
        String str = this.items.get(-1 + this.items.size());
        this.items.remove(-1 + this.items.size());
        this.items.add(0, str);
    }

    private void rotateForward() {
        String str = this.items.get(0);
        this.items.remove(0);
        this.items.add(str);
    }

    public String getSelected() {
        if ((this.items != null) && (this.items.size() > 0))
            return this.items.get(this.selectedIndex);
        return "";
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.measured)
            drawCenterItem(canvas);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = getMeasuredHeight();
        this.viewWidth = getMeasuredWidth();
        // Both text sizes follow the measured height, so changing itemRatio or the height also
        // changes item spacing.
        this.maxTextSize = (this.viewHeight /this.itemRatio);
        this.minTextSize = (this.maxTextSize / 2.0F);
        this.measured = true;
        invalidate();
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP falls out of the switch into onTouchUp; cancel and every other action are
        // consumed with no settle.
        switch (event.getActionMasked()) {
            default:
                return true;
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                return true;
            case MotionEvent.ACTION_UP:
        }
        onTouchUp(event);
        return true;
    }

    public void setData(List<String> list) {
        // The list is kept, not copied, so rotations during drags reorder the caller's list in
        // place; the middle index is chosen, e.g. 2 for five items.
        this.items = list;
        this.selectedIndex = (list.size() / 2);
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void setSelected(int index) {
        this.selectedIndex = index;
    }

}
