/*
 * Builds a URL that adds a campaign parameter, or yields a replay URL instead. When flag a is set
 * through b(true), a() returns super.a() plus "&cp=" and the campaign, so campaign 12 ends in
 * "&cp=12"; otherwise it returns c().
 */
package com.startapp.android.publish.l.c;

import com.startapp.android.publish.j.v;

public class i extends v {

	private int b;
	private String d;
	protected boolean a;
	private boolean c;
	
	public i(String template, int campaign, int replayLimit) {
		super(template);
		a(replayLimit);
		this.b = campaign;
	}

	public i a(boolean replayEnabled) {
		this.c = replayEnabled;
		return this;
	}

	/**
	 * Generate a url string according to the various parameters that were configured for it. 
	 */
	@Override
	public String a() {
		String campaign = d();
		return d(campaign);
	}

	public i b(boolean enabled) {
		this.a = enabled;
		return this;
	}

	public i c(String template) {
		this.d = template;
		return this;
	}

	/**
	 * Returns an empty string unless a(true) enabled replay; with a template set by c(String),
	 * each %startapp_replay_count% becomes the value of b().
	 */
	@Override
	protected String c() {
		String template;
		if (c){
			if (this.d != null) {
				template = this.d.replace("%startapp_replay_count%", String.valueOf(b()));
			} else {
				template = super.c();
			}
		} else{
			template = "";
			
		}
		return template; 
	}

	protected String d() {
		return "&cp=" + b;
	}

	protected String d(String param) {
		if (a) {
			return super.a() + param;
        } else {
            return c();
        }
	}

	public boolean f() {
		return a;
	}

}
