/*
 * Draws a circular progress ring: a full background circle, a progress arc starting at the top and
 * sweeping clockwise, and a centred percentage label. The constructor reads colours and sizes from
 * styled attributes with defaults, then init builds the three paints from those values. onMeasure
 * sizes wrap_content to fit the ring, and caches the centre and arc bounds that onDraw needs.
 * setmPercent animates mCurProgress from 0 to the given fraction over two seconds with a bounce,
 * redrawing on every frame. A fraction of 1 gives a 360 degree sweep and the label "100%".
 */
package com.prilanex.nailart.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.prilanex.nailart.R;

/***
 *   描述:   圆形进度条
 *
 *
 */
public class CirCleProgressView extends View {

    //外圆弧的画笔
    private Paint mOuterPaint;
    // 内圆弧的画笔
    private Paint mInnerPaint;
    //文本的画笔
    private Paint mTextPaint;
    // 圆的半径
    private float mRadius;
    // 圆心x坐标
    private int mCircleX;
    // 圆心y坐标
    private int mCircleY;
    // 当前百分比
    private float mCurProgress;
    //百分比
    private float mPercent;
    // 圆环的宽度
    private float mCircleStrokeWidth;
    // 圆弧的矩形区域
    private RectF mArcRectF;
    //外区域线条颜色
    private int mOuterColor;
    // 进度圆弧颜色
    private int mInnerColor;
    // 文本的字体颜色
    private int mTextColor;
    // 文本的字体大小
    private float mTextSize;

    /**
     * Kept so init can load the typeface from this context's assets, and assigned before init
     * runs.
     */
    private Context context;
    // 起始的角度（从正上方开始）
    private int mStartAngle = -90;

    public CirCleProgressView(Context context) {
        this(context,null);
    }
    public CirCleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CirCleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;

        // With the one-argument constructor, attrs is null, so every read below falls back to its
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CirCleProgressView);

        // Attributes are read by index into the styleable array. When unset, the defaults are a
        // 32dp radius, 18sp text and a 10dp stroke.
        mOuterColor = ta.getColor(2,
                Color.parseColor("#515151"));
        mInnerColor = ta.getColor(1,
                Color.parseColor("#C3A88D"));
        mTextColor = ta.getColor(4,
                Color.parseColor("#C3A88D"));
        mRadius = ta.getDimension(3,
                BaseUtil.dip2px(context, 32f));
        mTextSize = ta.getDimension(5,
                BaseUtil.sp2px(context, 18f));
        mCircleStrokeWidth = ta.getDimension(0,
                BaseUtil.dip2px(context, 10f));
        ta.recycle();
        // Must run after the attributes are read, because the paints copy the colours, stroke
        // width and text size when they are created.
        init();
    }

    private void init() {
        //画笔的初始化
        //外区域
        mOuterPaint = new Paint();
        mOuterPaint.setAntiAlias(true);
        mOuterPaint.setStyle(Paint.Style.STROKE);//设置画笔的样式为描边或者空心
        mOuterPaint.setColor(mOuterColor);
        // Both ring paints use the same stroke width, so the progress arc lies exactly over the
        // background circle's stroke.
        mOuterPaint.setStrokeWidth(mCircleStrokeWidth);
        //内区域
        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setStyle(Paint.Style.STROKE);//设置画笔的样式为描边或者空心
        mInnerPaint.setColor(mInnerColor);
        mInnerPaint.setStrokeWidth(mCircleStrokeWidth);
        //加入字体
        Typeface typeFaceBD = Typeface.createFromAsset(context.getAssets(), "fonts/helveticaneueltstd-bdcn.otf");
        //数字
        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTypeface(typeFaceBD);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);

        int widthModeSpec = MeasureSpec.getMode(widthMeasureSpec);
        int widthSizeSpec = MeasureSpec.getSize(widthMeasureSpec);
        int heightModeSpec = MeasureSpec.getMode(heightMeasureSpec);
        int heightSizeSpec = MeasureSpec.getSize(heightMeasureSpec);
        // For wrap_content with a 32dp radius, a 10dp stroke and no padding, the size is 2*32 +
        // 2*10 = 84dp. The stroke is centred on the radius, so the ring needs only 74dp, which
        // leaves 5dp on each side.
        if (heightModeSpec == MeasureSpec.AT_MOST) {// wrap_content
            // 设置wrap_content的默认宽 / 高值
            // 默认宽/高的设定并无固定依据,根据需要灵活设置
            heightSizeSpec = (int) (mRadius * 2 + getPaddingTop() + getPaddingBottom() + mCircleStrokeWidth * 2);
        }
        if (widthModeSpec == MeasureSpec.AT_MOST) {
            widthSizeSpec = (int) (mRadius * 2 + getPaddingLeft() + getPaddingRight() + mCircleStrokeWidth * 2);
        }
        // In EXACTLY and UNSPECIFIED modes the spec size is kept as is, and the radius is never
        // shrunk to fit.
        setMeasuredDimension(widthSizeSpec, heightSizeSpec);
        //圆心的x坐标为当前View的中心
        mCircleX=getMeasuredWidth()/2;
        //圆心的y坐标为当前View的中心
        mCircleY=getMeasuredHeight()/2;
        //圆弧的矩形区域
        mArcRectF = new RectF(mCircleX - mRadius, mCircleY - mRadius, mCircleX + mRadius, mCircleY + mRadius);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画外圈背景
        canvas.drawCircle(mCircleX , mCircleY, mRadius, mOuterPaint);
        // 画进度圆弧
        canvas.drawArc(mArcRectF, mStartAngle, (int) (mCurProgress * 360), false, mInnerPaint);
        // 画文字
        String text = ((int)(mCurProgress*100))+"%";
        // 文字宽度
        float textWidth = mTextPaint.measureText(text);
        float x=(getWidth()-textWidth)/2;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Moves the baseline down by half of (ascent height minus descent) so the glyphs sit
        // centred. For example, an ascent of -40 and a descent of 10 give +15.
        float y=getHeight()/2 + (Math.abs(fm.ascent) - fm.descent) / 2;
        canvas.drawText(text, x, y, mTextPaint);
    }

    /**
     * Expects a fraction where 1 means full. Each call restarts the animation from 0, not from the
     * current progress.
     */
    public void setmPercent(float mPercent) {
        this.mPercent = mPercent;
        startAnimation();
    }

    private void startAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPercent);
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(new BounceInterpolator());
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> {
            // Each frame copies the animated value into mCurProgress, and invalidate schedules
            // onDraw to redraw the ring and the label.
            mCurProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }
}
