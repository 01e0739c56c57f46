package unnamed

/** A competition as the competitions list shows it (UiStateCompetitions.competitions). */
class CompetitionDisplay
