/*
 * Holds one goal record: the two teams, result, minute and two name fields. Gson fills the fields
 * when exclusion by Expose is enabled. Equality, hashing and toString all work by reflection over
 * every field.
 */
package com.gi.lfp.data;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;

public class Goal{

	/**
	 * With no SerializedName, Gson's default naming uses each field name as the JSON key, so
	 * renaming a field changes which key it reads.
	 */
	@Expose
	private String away_team;
	@Expose
	private String local_team;
	@Expose
	private String goal3d__name;
	@Expose
	private String playerfk__name;
	@Expose
	private String result;
	@Expose
	private Integer minute;

	public  String  getAway_team()  {
		return  away_team;
	}
	
	public  void  setAway_team(String  away_team)  {
		this.away_team  =  away_team;
	}
	
	public  String  getLocal_team()  {
		return  local_team;
	}
	
	public  void  setLocal_team(String  local_team)  {
		this.local_team  =  local_team;
	}
	
	public  String  getGoal3d__name()  {
		return  goal3d__name;
	}
	
	public  void  setGoal3d__name(String  goal3d__name)  {
		this.goal3d__name  =  goal3d__name;
	}
	
	public  String  getPlayerfk__name()  {
		return  playerfk__name;
	}
	
	/**
	 * The parameter name differs from the field, which is why the assignment is qualified with
	 * this.
	 */
	public  void  setPlayerfk__name(String  playerfk_name)  {
		this.playerfk__name  =  playerfk_name;
	}
	
	public  String  getResult()  {
		return  result;
	}
	
	public  void  setResult(String  result)  {
		this.result  =  result;
	}

	public Integer getMinute() {
		return minute;
	}

	public void setMinute(Integer minute) {
		this.minute = minute;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * reflectionEquals compares every non-transient field, so a goal with a null minute is not
	 * equal to one with minute 0.
	 */
	@Override
	public boolean equals(Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}
}
