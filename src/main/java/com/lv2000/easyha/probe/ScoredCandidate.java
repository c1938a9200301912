/*
 * Pairs an argument's text with a score, and compareTo orders higher scores first, so
 * Collections.sort gives descending score order.
 */
package com.lv2000.easyha.probe;

class ScoredCandidate implements Comparable<ScoredCandidate> {

	String text;
	
	int score=0;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
	
	@Override
	public int compareTo(ScoredCandidate other) {
		return other.getScore() - this.score;
	}
	
}
