/*
 * Full-screen image viewer. The intent supplies a list of ImgEntity and a starting index. onCreate
 * builds the title bar and a pager whose pages DraweePagerAdapter creates on demand, then selects
 * that index. currentIndex is shared state: updateTitle sets it on each page change, and the save
 * action uses it to pick which image URL to fetch as a Bitmap and write to the album. The loading
 * flag keeps a second save from starting while one is running, and tapping a photo toggles the
 * title bar.
 */
package com.normelor.xyg.activity.task;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.entity.ImgEntity;
import com.normelor.xyg.listener.ImageLoadListener;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.ImageLoader;
import com.normelor.xyg.widget.LazyViewPager.LazyViewPagerAdapter;
import com.normelor.xyg.widget.MultiTouchViewPager;
import com.normelor.xyg.widget.photodraweeview.PhotoDraweeView;
import com.normelor.xyg.widget.photodraweeview.PhotoViewTapListener;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity {

    /**
     * Replaced by the intent extra in onCreate and may then be null, which getCount and
     * updateTitle both tolerate.
     */
    private List<ImgEntity> imageList = new ArrayList<>();
    /**
     * Index of the page being shown. updateTitle keeps it in step with the pager.
     */
    private int currentIndex;
    private MultiTouchViewPager viewPager;

    private TitleView titleView;

    /**
     * Set at the start of saveCurrentImage and cleared by the load callbacks. onSaveClick ignores
     * clicks while it is set.
     */
    private boolean loading;

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);    //全屏
        setContentView(R.layout.activity_gallery);
        imageList = (List<ImgEntity>) getIntent().getSerializableExtra("com.normelor.xyg.key_data");
        // Defaults to 0 when the caller passes no index.
        currentIndex = getIntent().getIntExtra("com.normelor.xyg.key_index", 0);
        //初始化数据
        onInitData();
        //设置标题
        updateTitle(currentIndex);
        //设置当前选中
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        //头部
        titleView = findViewById(R.id.title_view);
        // Back goes through onBackPressed, and the right-hand text ("save to album") saves the
        // current image.
        titleView.setBackListener(view -> onBackClick(view));
        titleView.setTvRight("保存到相册", view -> onSaveClick(view));

        //view pager
        viewPager = (MultiTouchViewPager) findViewById(R.id.viewpage);
        // The adapter is attached here, before onCreate calls setCurrentItem, so the starting
        // index has pages to select.
        viewPager.setAdapter(new DraweePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                updateTitle(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 返回点击
     *
     * @param view
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 点击保存
     *
     * @param view
     */
    private void onSaveClick(View view) {
        if (!loading) {
            saveCurrentImage();
        }
    }

    /**
     * 保存图片
     */
    private void saveCurrentImage() {
        loading = true;
        // The imgsrc of the page now shown. As in createPageView, it may be a web URL or a local
        // path.
        String imgUrl = imageList.get(currentIndex).imgsrc;
        LogUtils.error("imgUrl", imgUrl);
        showLoadingDialog();
        // The Bitmap arrives through callbacks. Each of them dismisses the loading dialog and
        // clears loading, so a later save click is accepted again.
        ImageLoader.getInstance().loadBitmap(imgUrl, new ImageLoadListener<Bitmap>(){
            @Override
            public void onStart(Uri uri) {
                dismissLoadingDialog();
                loading = false;
            }

            @Override
            public void onSuccess(Uri uri, Bitmap bp) {
                LogUtils.error("savepath",uri.getPath());
                //下载图片到相册
                TaskManager.getInstance().saveBitmapToAlbum(activity, bp, uri.getPath(), System.currentTimeMillis() + "a",System.currentTimeMillis() + "b");
                ToastUtils.showFiltered(context,"图片已保存至相册");
                dismissLoadingDialog();
                loading = false;
            }

            @Override
            public void onFailure(Uri uri, Throwable throwable) {
                LogUtils.error("err","eee");
                LogUtils.error("err",uri.getPath());
                LogUtils.error("err",throwable.toString());
                dismissLoadingDialog();
                ToastUtils.showFiltered(context, "读取数据失败");
                loading = false;
            }
        });
    }

    /**
     * 设置标题
     *
     * @param index
     */
    private void updateTitle(int index) {
        // Does nothing for a null or empty list, so currentIndex keeps its previous value in that
        // case.
        if (null != imageList && imageList.size() > 0) {
            // The counter is one-based, so index 2 of 5 images shows "3/5". A single image shows
            // an empty title instead of "1/1".
            String text = (index + 1) + "/" + imageList.size();
            if (imageList.size() == 1) {
                text = "";
            }
            titleView.setTitle(text);
            currentIndex = index;
        }
    }

    /**
     * Pager 适配器
     */
    public class DraweePagerAdapter extends LazyViewPagerAdapter {

        private View createPageView(ViewGroup container, final int position) {
            // Inflated without a parent, so each page gets a fresh view tree holding its own photo
            // view and spinner.
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_draweeview_full, null);
            PhotoDraweeView photoView = (PhotoDraweeView) convertView.findViewById(R.id.pdv_icon);
            ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.pb_image);
            photoView.getAttacher().setOnViewTapListener(new PhotoViewTapListener(){
                @Override
                public void onViewTap(View view, float x, float y) {
                    // Each tap on the photo flips the title bar between VISIBLE and GONE, giving
                    // an unobstructed view.
                    titleView.setVisibility(titleView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
            photoView.setOnLoadListener(new PhotoDraweeView.PhotoLoadListener(){
                @Override
                public void onEnd() {
                    // Hides this page's spinner once the photo load ends.
                    progressBar.setVisibility(View.GONE);
                }
            });
            final ImgEntity obj = imageList.get(position);
            String imgUrl = obj.imgsrc;
            if (imgUrl.startsWith("http")){
                photoView.setPhotoUri(Uri.parse(imgUrl),0);
            }else {
                photoView.setPhotoUri(Uri.parse("file://" + imgUrl),1000);
            }
            return convertView;
        }

        @Override
        public int getCount() {
            // Gives zero pages when the intent carried no list.
            return imageList == null ? 0 : imageList.size();
        }

        @Override
        public View createItemView(ViewGroup container, int position) {
            return createPageView(container, position);
        }
    }

}
