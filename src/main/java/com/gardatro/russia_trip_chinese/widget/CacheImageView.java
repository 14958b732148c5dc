/*
 * Shows an image for a URL, filling the view from a static two-level bitmap cache or, on a miss,
 * asking DownUtil to fetch it with this view as the result listener. setUrl paints the optional
 * placeholder and tags the view with the URL. It then looks the bitmap up in the LRU cache, then
 * in the soft-reference map, then through ImageUtil.getImage. onDownSucc draws the result only if
 * the tag still equals its URL, and caches it in either case. Bitmaps evicted from the LRU move
 * into the soft map, and getCache moves them back on a hit; circle cropping wins over rounded
 * corners when both flags are set.
 */
package com.gardatro.russia_trip_chinese.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.util.DownUtil;
import com.gardatro.russia_trip_chinese.util.GetCircleUtil;
import com.gardatro.russia_trip_chinese.util.ImageUtil;
import com.gardatro.russia_trip_chinese.util.UtilImge;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 支持网络缓存的imageview
 * 
 */
public class CacheImageView extends ImageView implements DownUtil.onDownResult {

	private boolean isRound = false;
	private boolean isRoundCorner = false;

	private int model = 0;
	private int defaultImage;
	/**
	 * Corner radius passed to UtilImge.toRoundCorner; only the rounded-corner path, which first
	 * scales to 250×250, uses it.
	 */
	private int roundPixels = 50;

	public void setRound(boolean isRound) {
		this.isRound = isRound;
	}

	public void setRoundCorner(boolean isRoundCorner) {
		this.isRoundCorner = isRoundCorner;
	}

	public void setDefaultImage(int id) {
		defaultImage = id;
	}

	public CacheImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttr(attrs);
	}

	public CacheImageView(Context context) {
		super(context);
		// Only this constructor forces CENTER_CROP; the XML constructor keeps whatever scale type
		// the attributes give.
		setScaleType(ScaleType.CENTER_CROP);
	}

	private void parseAttr(AttributeSet attrs) {
		TypedArray ta = getResources().obtainAttributes(attrs,
				R.styleable.imageattr);
		// A missing attribute yields 0, which setUrl treats as no placeholder.
		defaultImage = ta.getResourceId(R.styleable.imageattr_defaultImage, 0);
		ta.recycle();
	}

	/**
	 * The cache is static, so all views share it. sizeOf below counts each bitmap's bytes, so the
	 * limit is 2 MiB of bitmaps.
	 */
	private static LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>(
			2 * 1024 * 1024) {
		@Override
		protected void entryRemoved(boolean evicted, String key,
				Bitmap oldValue, Bitmap newValue) {
			super.entryRemoved(evicted, key, oldValue, newValue);
			// Only size-driven evictions go to the soft map; explicit removals and replacements by
			// put are dropped.
			if (evicted) {
				softCache.put(key, new SoftReference<Bitmap>(oldValue));
			}
		}

		@Override
		protected int sizeOf(String key, Bitmap value) {

			return value.getByteCount();
		}
	};

	private static Map<String, SoftReference<Bitmap>> softCache = new HashMap<String, SoftReference<Bitmap>>();

	public void setUrl(String url) {
		if (defaultImage != 0) {
			setImageResource(defaultImage);
		}
		if (url != null){
			Bitmap bitmap = getCache(url);
			// The tag is set before any download so onDownSucc can tell whether this view was
			// given another URL meanwhile.
			setTag(url);
			
			if (bitmap != null) {
				if(isRound) {
					setImageBitmap(GetCircleUtil.toRoundBitmap(bitmap));
				} else if (isRoundCorner) {
					Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 250, 250,
							false);
					setImageBitmap(UtilImge.toRoundCorner(bmp, roundPixels));
				} else {

					setImageBitmap(bitmap);

				}
			} else {

				DownUtil.downBitmap(url, this);

			}
		}
	}

	@Override
	public void onDownSucc(String url, Object obj) {
		if (obj != null) {
			if (!url.equals(getTag())) {
				// A later setUrl has taken this view over: the image is only cached.
			} else if (isRound) {
				setImageBitmap(GetCircleUtil.toRoundBitmap((Bitmap) obj));
			} else if (isRoundCorner) {
				Bitmap bmp = Bitmap.createScaledBitmap((Bitmap) obj, 250, 250, false);
				setImageBitmap(UtilImge.toRoundCorner(bmp, roundPixels));
				setLruCache(url, UtilImge.toRoundCorner(bmp, roundPixels));
			} else {
				setImageBitmap((Bitmap) obj);
			}
			setLruCache(url, (Bitmap) obj);
		}
	}

	private static void setLruCache(String url, Bitmap bitmap) {
		if (bitmap != null) {

			lruCache.put(url, bitmap);
			ImageUtil.saveImage(url, bitmap);

		}

	}

	private static Bitmap getCache(String url) {

		Bitmap bitmap = lruCache.get(url);

		// A cleared soft reference keeps its key in the map but returns null, so the lookup falls
		// through to ImageUtil.
		if (bitmap == null && softCache.containsKey(url)) {

			bitmap = softCache.get(url).get();
			if (bitmap != null) {

				lruCache.put(url, bitmap);
				softCache.remove(url);
			}
		}
		if (bitmap == null) {

			bitmap = ImageUtil.getImage(url);
			if (bitmap != null) {

				lruCache.put(url, bitmap);
			}
		}
		return bitmap;
	}
}
