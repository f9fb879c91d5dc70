/*
 * Holds the tracking URL arrays of a video ad in fifteen private fields. Each field has a getter
 * and a label in toString. Each field carries an f.e annotation whose b value names the element
 * class of that array. No field is assigned anywhere in this class.
 */
package com.startapp.android.publish.l.c;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Holds the tracking urls of a video ad.
 */
public class g implements Serializable {

	@com.startapp.android.publish.f.e(b=c.class)
	private c[] a;
	@com.startapp.android.publish.f.e(b=a.class)
	private a[] b;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] c;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] d;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] e;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] f;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] g;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] h;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] i;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] j;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] k;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] l;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] m;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] n;
	@com.startapp.android.publish.f.e(b=b.class)
	private b[] o;

	/**
	 * Formats one array for toString. A null array becomes an empty string instead of "null";
	 * otherwise Arrays.toString lists each element's toString in brackets. It accepts c[], a[] and
	 * b[] arrays, so those element types are subtypes of h.
	 */
	private String a(h[] urls) {
		return urls != null ? Arrays.toString(urls) : "";
	}

	public c[] a() {
		return a;
	}

	public a[] b() {
		return b;
	}

	public b[] c() {
		return c;
	}
	
	/**
	 * Getter letters do not all match field letters: d() returns f, e() returns d and f() returns
	 * e, which toString labels soundUnmuteUrls, creativeViewUrls and soundMuteUrls.
	 */
	public b[] d() {
		return f;
	}
	
	public b[] e() {
		return d;
	}
	
	public b[] f() {
		return e;
	}
	
	public b[] g() {
		return g;
	}
	
	public b[] h() {
		return h;
	}
	
	public b[] i() {
		return i;
	}
	
	public b[] j() {
		return j;
	}
	
	public b[] k() {
		return k;
	}
	
	public b[] l() {
		return l;
	}
	
	public b[] m() {
		return m;
	}
	
	public b[] n() {
		return n;
	}
	
	public b[] o() {
		return o;
	}

	@Override
	public String toString() {
		return "VideoTrackingDetails [fractionTrackingUrls=" + a(a) + ", absoluteTrackingUrls=" + a(b) +
				", impressionUrls=" + a(c) +
				", creativeViewUrls=" + a(d) +
				", soundMuteUrls=" + a(e) + 
				", soundUnmuteUrls=" + a(f) + 
				", videoPausedUrls=" + a(g) + 
				", videoResumedUrls=" + a(h) + 
				", videoSkippedUrls=" + a(i) + 
				", videoClosedUrls=" + a(j) + 
				", videoPostRollImpressionUrls=" + a(k) + 
				", videoPostRollClosedUrls=" + a(l) + 
				", videoRewardedUrls=" + a(m) + 
				", videoClickTrackingUrls=" + a(n) + 
				", inlineErrorTrackingUrls=" + a(o) + "]"; 				
	}

	
}
