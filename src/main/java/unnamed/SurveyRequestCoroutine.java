/*
 * A two-argument coroutine body that builds an analytics hierarchy under the my-league screen and
 * sends it through Navigator2.trackEvent. invoke uses create to make a fresh copy bound to the
 * given continuation, then runs invokeSuspend on that copy with Unit. The body never suspends and
 * returns Unit right after tracking.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Tracks a survey or forecast event under the my-league section.
public final class SurveyRequestCoroutine extends SuspendLambda2 implements Function2 {
    public final Navigator2 eventLogger;
    public final String surveyName;     // "EncuestasPronostico" -> forecast type
    public final int forecastId;        // -1 -> no id
    public final String leagueName;
    public final int rewardCount;

    public SurveyRequestCoroutine(String surveyName, int forecastId, String leagueName,
                                  int rewardCount, Navigator2 eventLogger, Continuation completion) {
        super(2, completion);
        this.surveyName = surveyName;
        this.forecastId = forecastId;
        this.leagueName = leagueName;
        this.rewardCount = rewardCount;
        this.eventLogger = eventLogger;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SurveyRequestCoroutine(surveyName, forecastId, leagueName,
                this.rewardCount, this.eventLogger, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SurveyRequestCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons returnObject = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes to MediaUtils.throwIfFailure before any tracking, so if that call
        // throws, no event is sent.
        MediaUtils.throwIfFailure(object);

        // Example: surveyName "EncuestasPronostico" with forecastId 7 gives type FORECASTSTYP,
        // name "7" and an empty fourth level; with forecastId -1 the name is empty.
        String type = surveyName.equals("EncuestasPronostico") ? ScreenName.FORECASTSTYP.toString()
                : ScreenName.SURVEYSTYP.toString();
        String name = surveyName.equals("EncuestasPronostico")
                ? (forecastId != -1 ? String.valueOf(forecastId) : "")
                : leagueName;
        String reward = rewardCount > 0 ? "rewarded" : "unrewarded";
        // Example: surveyName "Encuestas", leagueName L and rewardCount 3 give SURVEYSTYP, name L
        // and "rewarded"; a rewardCount of 0 gives "unrewarded". Any other survey name gets
        // SURVEYSTYP, leagueName and an empty fourth level.
        AnalyticsHierarchy hierarchy = new AnalyticsHierarchy(
                ScreenName.MYLEAGUE.toString(), type, name,
                surveyName.equals("Encuestas") ? reward : "",
                null, 48);

        Navigator2.trackEvent(eventLogger, hierarchy, null, 14);
        return Unit.INSTANCE;
    }
}
