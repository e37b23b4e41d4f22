/*
 * Draws one segment of a grouped, card-like list background, chosen by the TBgType given at
 * construction: a top piece with rounded upper corners, a middle piece with straight sides, or a
 * bottom piece with rounded lower corners. draw() paints the white fill first, then the grey
 * outline and separator lines for that segment on top. All shapes are placed from x = 0, y = 0, so
 * the bounds are expected to start at the origin.
 */
package com.ixtetix.calc.lib.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;

import com.ixtetix.calc.lib.CalcApp;

import lib.self.view.layout.ScaleUtils;
import lib.self.util.DisplayUtil;

/**
 * 背景按类型分几步drawXXX绘制
 *
 */
public class CarFullListItemDrawable extends ShapeDrawable{

    public enum TBgType{
        ETop,EMid,EBottom
    }

    private static final String KColorPaint         = "#dcdddc";    //画笔线颜色;
    
    private Paint               mPaintStoke;        //画笔,边框,线
    private Paint               mPaintFill;
    /**
     * Horizontal separators are inset by these raw pixel amounts at each end; unlike the radius
     * they are not scaled by density.
     */
    private static final float  KBottomMarginLeft   = 3; //底部的边margin
    private static final float  KBottomMarginRight  = 3; //底部的边margin
    /**
     * Multiplied by the screen scale in the constructor, so with a scale of 2 the corners are 18
     * px.
     */
    private static final int    KDefaultRadius      = 9; //圆角半径
    
    private TBgType             mType;
    private int	                mRadius;

    public CarFullListItemDrawable(TBgType type){
    	float density	= ScaleUtils.getScale(CalcApp.ct());
    	mType   		= type;
    	
    	mPaintStoke 	= new Paint();
        mPaintStoke.setAntiAlias(true);
        mPaintStoke.setColor(Color.parseColor(KColorPaint));
        mPaintStoke.setStyle(Paint.Style.STROKE);
        
        mPaintFill 		= new Paint();
        mPaintFill.setAntiAlias(true);
        mPaintFill.setColor(Color.WHITE);
        mPaintFill.setStyle(Paint.Style.FILL);
        
        mRadius = (int) (density * KDefaultRadius);
    }
    
    @Override
    public void draw(Canvas canvas) {
        DisplayUtil.enableAntiAlias(canvas);
        Rect r  = getBounds();
        // The top piece closes with a line along its bottom edge and the bottom piece opens with
        // one along its top edge; the middle piece draws its top line and both sides but no bottom
        // line.
        switch (mType) {
        case ETop:
            drawTopBg(canvas,r);                //draw bg
            drawArcTop(canvas, r);              //draw top radius arc
            drawLineTopBottom(canvas, r);       //底部水平线
            break;
            
        case EBottom:
            drawBottomBg(canvas,r);             //draw bg
            drawArcBottom(canvas, r);           //draw bottom arc
            drawLineBottomTop(canvas, r);       //顶部水平线
            break;
            
        case EMid:
            drawMidBg(canvas, r);               //draw bg
            drawLineMidLeft(canvas, r);         //左侧垂直线
            drawLineMidRight(canvas, r);        //右侧垂直线
            drawLineMidTop(canvas, r);          //顶部水平线
            break;

        default:
            break;
        }
    }
    
    private void drawLineTopBottom(Canvas canvas,Rect r){
        canvas.drawLine(KBottomMarginLeft, r.bottom, 
        		r.right - KBottomMarginRight, r.bottom, mPaintStoke);
    }

    
    private void drawLineMidTop(Canvas canvas,Rect r){
        canvas.drawLine(KBottomMarginLeft, 0, r.right - KBottomMarginRight,
        		0, mPaintStoke);
    }
    
    private void drawLineMidLeft(Canvas canvas,Rect r){
        canvas.drawLine(0, 0, 0, r.bottom, mPaintStoke);
    }
    
    private void drawLineMidRight(Canvas canvas,Rect r){
        canvas.drawLine(r.right, 0, r.right, r.bottom, mPaintStoke);
    }
    
    private void drawLineBottomTop(Canvas canvas,Rect r){
        canvas.drawLine(KBottomMarginLeft, 0, 
        		r.right - KBottomMarginRight, 0, mPaintStoke);
    }
    
    /**
     * The rounded rectangle reaches mRadius past the bottom edge, so its lower rounded corners lie
     * outside the bounds and only the upper ones show.
     */
    private void drawTopBg(Canvas canvas,Rect r){
        //draw bg in top item
        canvas.drawRoundRect(new RectF(0, 0, r.right, r.bottom + mRadius), 
        		mRadius, mRadius, mPaintFill);
    }
    
    private void drawMidBg(Canvas canvas,Rect r){
    	canvas.drawRect(new RectF(r), mPaintFill);
    }
    
    /**
     * Mirror of the top case: the rectangle starts mRadius above the top edge, leaving only the
     * lower corners rounded inside the bounds.
     */
    private void drawBottomBg(Canvas canvas,Rect r){
        //draw bg in bottom item
        canvas.drawRoundRect(new RectF(0, -mRadius, r.right, r.bottom), 
        		mRadius, mRadius, mPaintFill);
    }
    
    /**
     * Strokes the same oversized rectangle as drawTopBg so the outline follows the fill's rounded
     * corners.
     */
    private void drawArcTop(Canvas canvas,Rect r){
        //draw top radius arc
        RectF rectF = new RectF(0, 0, r.right, r.bottom + mRadius);
        canvas.drawRoundRect(rectF, mRadius, mRadius, mPaintStoke);
    }
    
    /**
     * Strokes the same rectangle as drawBottomBg, so only the lower corners of the outline appear
     * rounded.
     */
    private void drawArcBottom(Canvas canvas,Rect r){
        //draw bottom radius arc
        RectF rectF = new RectF(0, -mRadius, r.right, r.bottom);
        canvas.drawRoundRect(rectF, mRadius, mRadius, mPaintStoke);
    }
}
