/*
 * Holds one play-by-play entry parsed from an XML node: its type, clock text, scores, titles and
 * commentary text. The type string becomes a Type constant, and getDrawableIdFromType turns that
 * constant into the icon resource shown for it. An entry with no usable IsHome attribute is
 * flagged as general commentary rather than as belonging to a side.
 */
package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

import es.zenvivex.gi.main.R;

import java.io.Serializable;

public class LFPPlayItemData implements Serializable
{
	public enum Type
	{
	    FOUL,
	    YELLOW,
	    SECOND_YELLOW,
	    OFF_SIDE,
	    RED,
	    GOAL,
	    CORNER,
        NONE,
        END_PERIOD,
        START_PERIOD,
	    DEFAULT,
        SUB;

		/**
		 * Cards, goals and substitutions accept both a one-letter code and a lower-case word, so
		 * "G" and "goal" both give GOAL. Corner, foul, offside and the period markers accept only
		 * the word. Matching is case-sensitive, unknown strings return NONE so DEFAULT never comes
		 * from here, and null throws NullPointerException.
		 */
		public static Type getTypeFromString(String s)
		{
			switch (s)
			{
                case "Y":
				case "yellow":
				{
					return YELLOW;
				}

                case "D":
				case "secondyellow":
                {
                    return SECOND_YELLOW;
                }

                case "R":
				case "red":
				{
					return RED;
				}

                case "G":
				case "goal":
				{
					return GOAL;
				}

				case "corner":
				{
					return CORNER;
				}

				case "foul":
				{
					return FOUL;
				}

				case "offside":
				{
					return OFF_SIDE;
				}

                case "startperiod":
                {
                    return START_PERIOD;
                }

                case "endperiod":
                {
                    return END_PERIOD;
                }

                case "S":
                case "sub":
                {
                    return SUB;
                }

				default:
				{
					return NONE;
				}
			}
		}
	}

    public String id;
    public String time;
    public String timeDetail;
    public String awayScore;
    public String homeScore;
    public String title;
    public String subTitle;
    public String text;
    public boolean generalCommentaryText;
    public Type type;
	public boolean isHome = false;

	public LFPPlayItemData(Node n)
	{
        generalCommentaryText = false;
		id = n.getAttributeWithName("Id");
		isHome = n.getBooleanAttributeWithName("IsHome");
		type = Type.getTypeFromString(n.getAttributeWithName("Type"));
		time = n.getAttributeWithName("Time");
        timeDetail = n.getAttributeWithName("TimeDetail");
		title = n.getAttributeWithName("Title");
        subTitle = n.getAttributeWithName("SubTitle");
        homeScore = n.getAttributeWithName("HomeScore");
        awayScore = n.getAttributeWithName("AwayScore");
		text = n.getTextForChild("Text");

        // hasAttributeWithName is checked first so that length() runs only when the attribute
        // exists. A present but empty IsHome also counts as general commentary, while isHome keeps
        // whatever getBooleanAttributeWithName returned.
        if(!n.hasAttributeWithName("IsHome") || n.getAttributeWithName("IsHome").length() == 0)
        {
            generalCommentaryText = true;
        }
	}

	/**
	 * START_PERIOD, END_PERIOD and DEFAULT have no case of their own, so like NONE they get the
	 * blank icon.
	 */
	public static int getDrawableIdFromType(Type type)
    {
        switch (type)
        {
            case YELLOW:
            {
                return R.drawable.icon_yellowcard;
            }

            case RED:
            {
                return R.drawable.icon_redcard;
            }

            case SECOND_YELLOW:
            {
                return R.drawable.icon_secondyellow;
            }

            case GOAL:
            {
               return R.drawable.icon_goal;
            }

            case CORNER:
            {
                return R.drawable.icon_corner;
            }

            case FOUL:
            {
                return R.drawable.icon_foul;
            }

            case OFF_SIDE:
            {
                return R.drawable.icon_offsides;
            }

            case SUB:
            {
                return R.drawable.icon_substitution;
            }

            case NONE:
            default:
            {
                return R.drawable.nav_icon_blank;
            }
        }
    }
}
