// Stand-in for JCVideoPlayer's fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard as customised by
// this app (setCompanyOnclick). A renderer, so a plain view: the cover image, the video address as
// text and a play button; nothing is decoded or played.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 点“播放”按钮（startButton）即视为开始播放，回调 setCompanyOnclick 给的监听。
 */
public class JCVideoPlayerStandard extends FrameLayout {

    public interface CompanyOnclick {
        void onClick();
    }

    public ImageView thumbImageView;
    /** 播放按钮；测试可对它 performClick() */
    public TextView startButton;
    private final TextView urlText;
    private CompanyOnclick companyOnclick;

    /**
     * Only the XML constructor exists here; the library also has a Context-only one.
     */
    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        urlText = new TextView(context);
        urlText.setTextColor(Color.WHITE);
        urlText.setBackgroundColor(0x99000000);
        urlText.setTextSize(12);
        urlText.setPadding(16, 8, 16, 8);
        addView(urlText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        startButton = new TextView(context);
        // The play button here is a TextView with android's button1 id, whereas the library's
        // startButton is an ImageView.
        startButton.setId(android.R.id.button1);
        startButton.setText("播放");
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(18);
        startButton.setGravity(Gravity.CENTER);
        startButton.setBackgroundColor(0xCC333333);
        startButton.setPadding(48, 24, 48, 24);
        startButton.setOnClickListener(v -> {
            startButton.setText("播放中");
            if (companyOnclick != null) {
                companyOnclick.onClick();
            }
        });
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** screen 与 objs（标题等）在这里不用 */
    public void setUp(String url, int screen, Object... objs) {
        urlText.setText(url);
        startButton.setText("播放");
    }

    public void setCompanyOnclick(CompanyOnclick companyOnclick) {
        this.companyOnclick = companyOnclick;
    }

    /** 没有全屏状态，返回键不被播放器消耗 */
    public static boolean backPress() {
        return false;
    }

    /** 没有正在播放的视频，无需释放 */
    public static void releaseAllVideos() {
    }
}
