/*
 * Pairs one bitmap with an int time interval and keeps the Bitmap reference it is given rather
 * than a copy.
 */
package com.evrefen.android.Bean;

import android.graphics.Bitmap;

/**
 * gif图存放类
 */
public class GifBean {
	private int timeInterval;
	private Bitmap gifBitmap;
	
	public GifBean(int time,Bitmap bitmap){
		this.timeInterval = time;
		this.gifBitmap = bitmap;
	}

	public int getTimeInterval() {
		return timeInterval;
	}

	public Bitmap getGifBitmap() {
		return gifBitmap;
	}

}
