/*
 * Holds an enabled flag and two lists: LB entries, each tying a string id to a OnetObject.GameMode
 * and a LeaderBoardType, and Achievement entries, each tying an id to an AchievementType. The
 * constructor turns the flag on and creates both lists empty. The inner classes are non-static, so
 * code outside GPS builds them through an instance, as in gps.new LB(id, mode,
 * LeaderBoardType.TIME).
 */
package com.google.gson.examples.android.model;

import java.util.ArrayList;
import java.util.List;

public class GPS
{
	boolean isEnabled;

	List<LB> lbs;

	List<Achievement> acs;

	public GPS()
	{
		isEnabled = true;
		lbs = new ArrayList<LB>();
		acs = new ArrayList<Achievement>();
	}

	public List<Achievement> getAcs()
	{
		return acs;
	}

	public void setAcs(List<Achievement> acs)
	{
		this.acs = acs;
	}

	public List<LB> getLbs()
	{
		return lbs;
	}

	public void setLbs(List<LB> lbs)
	{
		this.lbs = lbs;
	}

	public boolean isEnabled()
	{
		return isEnabled;
	}

	public void setEnabled(boolean isEnabled)
	{
		this.isEnabled = isEnabled;
	}

	public class LB
	{
		String id = "";

		/**
		 * These field defaults hold only until the constructor body runs; the only constructor
		 * overwrites all three with its arguments, so passing null leaves the field null.
		 */
		OnetObject.GameMode gm = OnetObject.GameMode.CLASSIC_MODE;

		LeaderBoardType lbtype = LeaderBoardType.SCORE;

		public LB(String id, OnetObject.GameMode gm, LeaderBoardType lbtype)
		{
			this.id = id;
			this.gm = gm;
			this.lbtype = lbtype;
		}

		public LeaderBoardType getLbtype()
		{
			return lbtype;
		}

		public void setLbtype(LeaderBoardType lbtype)
		{
			this.lbtype = lbtype;
		}

		public String getId()
		{
			return id;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public OnetObject.GameMode getGm()
		{
			return gm;
		}

		public void setGm(OnetObject.GameMode gm)
		{
			this.gm = gm;
		}
	}

	public enum LeaderBoardType
	{
		SCORE,
		TIME,
		STAR
	}

	public enum AchievementType
	{
		COLLECT_STAR,
		CLEAR_LEVEL
	}

	public class Achievement
	{
		String id = "";

		AchievementType at = AchievementType.CLEAR_LEVEL;

		public Achievement(String id, AchievementType at)
		{
			this.id = id;
			this.at = at;
		}

		public String getId()
		{
			return id;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public AchievementType getAt()
		{
			return at;
		}

		public void setAt(AchievementType at)
		{
			this.at = at;
		}

	}

}
