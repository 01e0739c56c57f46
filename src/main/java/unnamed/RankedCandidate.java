/*
 * Scores one track of a group against selection parameters and orders it among other candidates.
 * The constructor computes a language match (the index of the first language with a positive
 * score, plus that score), a role score against mask 1088, a preferred-role score, a name score
 * from str, and two modifier bits. rank becomes 1 only if the support check with allowExtraFlags
 * passes and at least one of these signals matches. compareTo ranks the fields through a
 * ComparisonChain in a fixed priority, using flagC as a last tie-breaker when bitScore is 0.
 */
package unnamed;

public final class RankedCandidate extends CandidateBase implements Comparable {
    public final boolean caseMatch;
    public final int firstIndex;
    public final int firstValue;
    public final int bitScore;
    public final int thirdValue;
    public final boolean flagA;
    public final boolean flagB;
    public final int fourthValue;
    public final boolean flagC;
    public final int rank;

    public RankedCandidate(int i, TrackGroup trackGroup, int i2, SelectionParams selectionParams, int i3, String str, String str2) {
        super(i, trackGroup, i2);
        int matched = 0;
        caseMatch = TrackSupport.isSupport(i3, false);
        int i4 = format.modifierFlags;
        flagA = 1 == (i4 & 1);
        flagB = (i4 & 2) != 0;
        // An explicit str2 overrides the preferences; with no preferences, the list holds one
        // empty string.
        ImmutableList of = str2 != null ? ImmutableList.of(str2) : selectionParams.preferredLanguages.isEmpty() ? ImmutableList.of("") : selectionParams.preferredLanguages;
        int i5 = 0;
        int i6 = Integer.MAX_VALUE;
        while (true) {
            // No language scored above 0, so firstIndex stays Integer.MAX_VALUE and firstValue
            // becomes 0.
            if (i5 >= of.size()) {
                i5 = 0;
                break;
            }
            String str3 = (String) of.get(i5);
            int matchScore = TextMatcher.matchScore(format, str3, false);
            if (matchScore > 0) {
                i6 = i5;
                i5 = matchScore;
                break;
            }
            i5++;
        }
        firstIndex = i6;
        firstValue = i5;
        int bitCount = str2 != null ? 1088 : 0;
        int i7 = format.roleFlags;
        // Examples: with str2 set, roleFlags of exactly 1088 give Integer.MAX_VALUE, and roleFlags
        // 64 give bitCount(64 & 1088) = 1. With str2 null the mask is 0, so the score is 0.
        if (bitCount == 0 || i7 != bitCount) {
            bitCount = Integer.bitCount(i7 & bitCount);
        } else {
            bitCount = Integer.MAX_VALUE;
        }
        this.bitScore = bitCount;
        this.flagC = (format.roleFlags & 1088) != 0;
        this.thirdValue = TextMatcher.matchScoreList(this.format, selectionParams.preferredRoles);
        boolean z = false;
        if (TextMatcher.normalizeName(str) == null) {
            z = true;
        }
        this.fourthValue = TextMatcher.matchScore(this.format, str, z);
        boolean z2 = this.firstValue > 0 || (selectionParams.preferredLanguages.isEmpty() && this.bitScore > 0) || (selectionParams.preferredLanguages.isEmpty() && this.thirdValue != Integer.MAX_VALUE) || this.flagA || (this.flagB && this.fourthValue > 0);
        this.rank = TrackSupport.isSupport(i3, selectionParams.allowExtraFlags) && z2 ? 1 : matched;
    }

    @Override
    public final int getRank() {
        return this.rank;
    }

    @Override
    public final boolean isSameGroup(CandidateBase candidate) {
        RankedCandidate rankedCandidate = (RankedCandidate) candidate;
        // Always false, so no two candidates count as the same group.
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidates((RankedCandidate) obj);
    }

    public final int compareCandidates(RankedCandidate other) {
        // firstIndex and thirdValue use the reversed ordering, so a lower value ranks higher;
        // flagB's ordering flips depending on whether a language matched.
        ComparisonChain comparisonChainCompareFalseFirst = ComparisonChain.START.compareBoolean(caseMatch, other.caseMatch).compare(firstIndex, other.firstIndex, Ordering.INVERSE).compareInt(firstValue, other.firstValue).compareInt(bitScore, other.bitScore).compare(thirdValue, other.thirdValue, Ordering.INVERSE).compareBoolean(flagA, other.flagA).compare(flagB, other.flagB, 0 != firstValue ? Ordering.INVERSE : Ordering.NATURAL).compareInt(fourthValue, other.fourthValue);
        if (0 == bitScore) {
            comparisonChainCompareFalseFirst = comparisonChainCompareFalseFirst.compareFalseFirst(flagC, other.flagC);
        }
        return comparisonChainCompareFalseFirst.result();
    }

}
