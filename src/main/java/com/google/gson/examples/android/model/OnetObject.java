/*
 * Holds a player's progress and per-mode settings as one process-wide instance that round-trips
 * through Gson JSON stored via PrefsCache. getInstance loads it lazily: initOnetObject first makes
 * sure a non-blank string is stored, writing a default object when the read throws or is blank,
 * and then that string is parsed and cached in INSTANCE. saveInstance writes the cached instance
 * back. The nested mode, gift and score classes are plain holders serialized as part of the outer
 * object.
 */
package com.google.gson.examples.android.model;

import android.content.Context;

import com.dev.ndt.base.BaseApplication;
import com.dev.ndt.base.Messages;
import com.dev.ndt.base.config.PrefsCache;
import com.google.gson.Gson;

import java.io.Serializable;

public class OnetObject implements Serializable {

	public static enum GameMode {
		CLASSIC_MODE, ZEN_MODE, HARD_MODE, SURVIVAL_MODE
	}

	/**
	 * Static, so Gson's default rules skip both this and INSTANCE; only instance fields reach the
	 * stored JSON.
	 */
	private static Gson gson = new Gson();
	private static OnetObject INSTANCE = null;

	private OnetObject() {
	}

	public class OnetGameMode implements Serializable {

		GameMode mode;
		boolean isMulti;

		int heart;
		int shuffle;
		int search;

		long stars;
		long scores;
		long time;

		/**
		 * Every counter starts at zero and isMulti at false; only mode, heart, shuffle and search
		 * come from the arguments. For example, classicMode below starts with heart 10, shuffle 0,
		 * search 0, and zero stars, scores and time.
		 */
		public OnetGameMode(GameMode mode, int heart, int shuffle, int search) {
			this.mode = GameMode.CLASSIC_MODE;
			this.isMulti = false;
			this.heart = 0;
			this.shuffle = 0;
			this.search = 0;
			this.stars = 0;
			this.scores = 0;
			this.time = 0;
			this.mode = mode;
			this.heart = heart;
			this.shuffle = shuffle;
			this.search = search;
		}

		public long getStars() {
			return stars;
		}

		public void setStars(long stars) {
			this.stars = stars;
		}

		public long getScores() {
			return scores;
		}

		public void setScores(long scores) {
			this.scores = scores;
		}

		public long getTime() {
			return time;
		}

		public void setTime(long time) {
			this.time = time;
		}

		public boolean isMulti() {
			return isMulti;
		}

		public void setMulti(boolean isMulti) {
			this.isMulti = isMulti;
		}

		public GameMode getMode() {
			return mode;
		}

		public void setMode(GameMode mode) {
			this.mode = mode;
		}

		public int getHeart() {
			return heart;
		}

		public void setHeart(int heart) {
			this.heart = heart;
		}

		public int getShuffle() {
			return shuffle;
		}

		public void setShuffle(int shuffle) {
			this.shuffle = shuffle;
		}

		public int getSearch() {
			return search;
		}

		public void setSearch(int search) {
			this.search = search;
		}

	}

	public class OnetGift implements Serializable {

		int heart;
		int shuffle;
		int search;

		/**
		 * Arguments are taken in heart, search, shuffle order, which differs from the field order
		 * and from OnetGameMode's constructor.
		 */
		public OnetGift(int heart, int search, int shuffle) {
			this.heart = 0;
			this.shuffle = 0;
			this.search = 0;
			this.heart = heart;
			this.search = search;
			this.shuffle = shuffle;
		}

		public int getHeart() {
			return heart;
		}

		public void setHeart(int heart) {
			this.heart = heart;
		}

		public int getShuffle() {
			return shuffle;
		}

		public void setShuffle(int shuffle) {
			this.shuffle = shuffle;
		}

		public int getSearch() {
			return search;
		}

		public void setSearch(int search) {
			this.search = search;
		}

		/**
		 * Adds each count of the given gift to this one. A null or all-zero gift returns early and
		 * leaves this gift unchanged. For example, 10/10/10 plus heart 1, search 0 and shuffle 2
		 * gives heart 11, search 10 and shuffle 12.
		 */
		public void addOnetGift(OnetGift onetGift) {
			if (onetGift == null) {
				return;
			}
			if (onetGift.getHeart() == 0 && onetGift.getSearch() == 0
					&& onetGift.getShuffle() == 0) {
				return;
			}
			this.setHeart(this.getHeart() + onetGift.getHeart());
			this.setSearch(this.getSearch() + onetGift.getSearch());
			this.setShuffle(this.getShuffle() + onetGift.getShuffle());
		}

	}

	public class OnetRTM implements Serializable {

		int score;
		boolean isFinalScore;

		public OnetRTM(int score, boolean isFinalScore) {
			this.score = 0;
			this.isFinalScore = false;
			this.score = score;
			this.isFinalScore = isFinalScore;
		}

		public int getScore() {
			return score;
		}

		public void setScore(int score) {
			this.score = score;
		}

		public boolean isFinalScore() {
			return isFinalScore;
		}

		public void setFinalScore(boolean isFinalScore) {
			this.isFinalScore = isFinalScore;
		}

	}

	/**
	 * Clears only the run results; mode, isMulti and the heart, shuffle and search counts stay.
	 */
	public void resetGameMode(OnetGameMode mode) {
		mode.setScores(0L);
		mode.setTime(0L);
		mode.setStars(0L);
	}

	/**
	 * Starting counts per mode, given as heart, shuffle, search: classic 10/0/0, zen 10/10/10,
	 * hard 1/1/1, survival 1/0/0.
	 */
	public OnetGameMode classicMode = new OnetGameMode(
			OnetObject.GameMode.CLASSIC_MODE, 10, 0, 0);
	public OnetGameMode zenMode = new OnetGameMode(GameMode.ZEN_MODE, 10, 10,
			10);
	public OnetGameMode hardMode = new OnetGameMode(GameMode.HARD_MODE, 1, 1, 1);
	public OnetGameMode survivalMode = new OnetGameMode(
			GameMode.SURVIVAL_MODE, 1, 0, 0);

	public OnetRTM onetRTM = new OnetRTM(0, false);
	public int lastStarsCollected = 0;
	public int lastScoreCollected = 0;

	public int totalStars = 0;
	public int totalScore = 0;
	public int totalClear = 0;

	public OnetGift onetGift = new OnetGift(10, 10, 10);

	/**
	 * True only when all three totals are zero; modes, gift and last-collected values are not
	 * checked.
	 */
	public boolean isEmpty() {
		return this.totalStars == 0 && this.totalClear == 0
				&& this.totalScore == 0;
	}

	/**
	 * Serializes whatever getInstance returns, logs the JSON and stores it through setSfoo.
	 */
	public void saveInstance(Context cxt) {
		String store = OnetObject.gson.toJson(OnetObject.getInstance(cxt));
		Messages.logInfo("Save Onet Object =" + store);
		PrefsCache.getInstance().setSfoo(cxt, store);
		return;
	}

	/**
	 * Only triggers the lazy load of the shared instance; this object's own fields are not
	 * replaced.
	 */
	public void loadInstance(Context cxt) {
		OnetObject.getInstance(cxt);

		return;
	}

	/**
	 * Once INSTANCE is set, it is returned as is and cxt is ignored. A null cxt falls back to the
	 * application context. initOnetObject runs before parsing so that a non-blank string is
	 * stored.
	 */
	public static OnetObject getInstance(Context cxt) {
		if (OnetObject.INSTANCE != null) {
			return OnetObject.INSTANCE;
		}
		if (cxt == null) {
			cxt = BaseApplication.getInstance().getApplicationContext();
		}
		OnetObject.initOnetObject(cxt);
		OnetObject.INSTANCE = OnetObject.gson.fromJson(
				PrefsCache.getInstance().getSfoo(cxt), OnetObject.class);
		return OnetObject.INSTANCE;
	}

	// Writes a fresh default object to the preferences when none is stored yet
	public static void initOnetObject(Context cxt) {
		String store;
		// If reading throws, a default object is written and store is set to null. The blank check
		// below then runs as well and writes the default a second time. A failed write inside the
		// catch is only printed.
		try {
			store = PrefsCache.getInstance().getSfoo(cxt);
		} catch (Exception e) {
			store = gson.toJson(new OnetObject());
			try {
				PrefsCache.getInstance().setSfoo(cxt, store);
				store = null;
			} catch (Exception e1) {
				e1.printStackTrace();
				store = null;
			}
		}
		// isBlank also treats empty and whitespace-only strings as missing, so those are replaced
		// with default JSON before getInstance parses.
		if (store == null || org.apache.commons.lang3.StringUtils.isBlank(store)) {
			store = gson.toJson(new OnetObject());
			PrefsCache.getInstance().setSfoo(cxt, store);
		}
		return;
	}

	public int getTotalStars() {
		return totalStars;
	}

	public void setTotalStars(int totalStars) {
		this.totalStars = totalStars;
	}

	public int getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public int getTotalClear() {
		return totalClear;
	}

	public void setTotalClear(int totalClear) {
		this.totalClear = totalClear;
	}

	public OnetGameMode getClassicMode() {
		return classicMode;
	}

	public void setClassicMode(OnetGameMode classicMode) {
		this.classicMode = classicMode;
	}

	public OnetGameMode getZenMode() {
		return zenMode;
	}

	public void setZenMode(OnetGameMode zenMode) {
		this.zenMode = zenMode;
	}

	public OnetGameMode getHardMode() {
		return hardMode;
	}

	public void setHardMode(OnetGameMode hardMode) {
		this.hardMode = hardMode;
	}

	public OnetGameMode getSurvivalMode() {
		return survivalMode;
	}

	public void setSurvivalMode(OnetGameMode survivalMode) {
		this.survivalMode = survivalMode;
	}

	public int getLastStarsCollected() {
		return lastStarsCollected;
	}

	public void setLastStarsCollected(int lastStarsCollected) {
		this.lastStarsCollected = lastStarsCollected;
	}

	public int getLastScoreCollected() {
		return lastScoreCollected;
	}

	public void setLastScoreCollected(int lastScoreCollected) {
		this.lastScoreCollected = lastScoreCollected;
	}

	public OnetGift getOnetGift() {
		return onetGift;
	}

	public void setOnetGift(OnetGift onetGift) {
		this.onetGift = onetGift;
	}

}
