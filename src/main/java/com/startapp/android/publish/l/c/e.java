package com.startapp.android.publish.l.c;

public class e extends i {

	public static enum a{
		INAPP,
		EXTERNAL
	}
	
	private int c;
	private a b;
	
	public e(String template, int cp, int replayLimit, int positionNumber, a openMode) {
		super(template, cp, replayLimit);
		this.c = positionNumber;
		this.b = openMode;
	}

	private String g() {
		return "&pn=" + a_();
	}

	private String h() {
		return "&po=" + e().toString();
	}

	/**
	 * Generate a url string according to the various parameters that were configured for it. 
	 */
	@Override
	public String a() {
		String campaign = d();
		return d(campaign + h() + g());
	}

	public int a_() {
		return c;
	}

	public a e() {
		return b;
	}
	
}
