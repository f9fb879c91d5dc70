package com.startapp.android.publish.l.c;

public class d extends i {

	public static enum a{
		POSTROLL,
		VIDEO
	}
	private a b;
	
	public d(String template, int cp, int replayLimit, a placement) {
		super(template, cp, replayLimit);
		this.b = placement;
	}

	private String e() {
		return "&co=" + b.toString();
	}

	/**
	 * Generate a url string according to the various parameters that were configured for it. 
	 */
	@Override
	public String a() {
		String campaign = d();
		return d(campaign + e());
	}
}
