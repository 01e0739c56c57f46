/*
 * Bundles up to five untyped captured values with a kind byte into one no-argument function, so a
 * call site can hand over a single callback. invoke casts the slots back to the types its kind
 * expects and runs one action: opening an overlay, formatting date text, building a date-range
 * picker state, tracking and opening a sponsor link, reporting a chosen date range, tracking a
 * purchase, navigating to news with encoded filters, or launching a tracking coroutine. What each
 * constructor stores in each slot must match the casts of the chosen kind, or invoke throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import java.util.Locale

class LambdaAction : () -> Any? {
    val kind: Byte
    /**
     * The slots have no fixed type, and each branch of invoke decides what they hold; slot names
     * do not always follow constructor argument order.
     */
    val first: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val second: Any?

    constructor(tracker: Navigator2, game: Game, screenName: String, adsSpace: AdsSpace, context: Context) {
        // Only this constructor fixes kind at 3. It stores screenName in fourth and adsSpace in
        // third, matching the casts in branch 3 rather than the parameter order.
        kind = 3
        this.first = tracker
        this.second = game
        this.fourth = screenName
        this.third = adsSpace
        this.fifth = context
    }

    // kind selects which of the bundled actions runs
    override fun invoke(): Any? {
        val empty = ""
        return when (kind.toInt()) {
            // The four slots are forwarded to OverlayHost.open, and Unit is returned whatever open
            // yields.
            0 -> {
                (first as OverlayHost).open(
                    second as () -> Any?,
                    third as OverlayOptions,
                    fourth as String,
                    fifth as OverlayLayout,
                )
                Unit
            }
            1 -> {
                val formatter = first as DateTextFormatter
                val calendar = second as CalendarSource
                val inputFormat = third as DateInputFormat
                val locale = fourth as Locale
                val state: ObservableValue = fifth as MutableValue
                // Empty input text is wrapped as the empty string without parsing. Non-empty text
                // is parsed with the input pattern and locale, then reformatted in the same
                // locale.
                TextWrapper.wrap(
                    if ((state.value as TextInputValue).annotated.text.length > 0)
                        formatter.format(
                            calendar.parse((state.value as TextInputValue).annotated.text, inputFormat.pattern, locale),
                            locale,
                        )
                    else empty
                )
            }
            2 -> {
                val start = first as Long?
                val end = second as Long?
                val range = third as IntRange
                val dateFilter = fourth as SelectableDateFilter
                val locale = fifth as Locale
                DateRangePickerState(start, end, range, 0, dateFilter, locale)
            }
            3 -> {
                val t = first as Navigator2
                val pv = second as Game
                val s2 = fourth as String
                val bc1 = third as AdsSpace
                val context = fifth as Context
                val ge1 = AnalyticsHierarchy(
                    ScreenName.COMPETITION.toString(),
                    pv.competition.id.toString(),
                    ScreenName.MATCH.toString() + pv.id,
                    s2,
                    null,
                    48,
                )
                val q = ClickTarget.CTA
                // The element position is "sponsorbar-" followed by the ad space id; for example,
                // id 7 gives sponsorbar-7.
                val tp = TrackingParams(
                    null,
                    InteractionChannel.IN_APP.toString(),
                    "sponsorbar-" + bc1.id,
                    q.toString(),
                    17,
                )
                Navigator2.track(t, ge1, q.toString(), tp, null, null, 24)
                // Tracking runs before the URL is opened, so the click is recorded even if opening
                // then fails.
                ContextUtils.openUrl(context, bc1.url, 6, null)
                Unit
            }
            4 -> {
                val onSelected = first as (Any?) -> Any?
                val context = third as Context
                val startState: ObservableValue = fourth as MutableValue
                val endState: ObservableValue = fifth as MutableValue
                val dismiss = second as () -> Any?
                val start = startState.value as Long?
                val end = endState.value as Long?
                val startText = DateText.format(start, "dd/MM/yyyy")
                val endText = DateText.format(end, "dd/MM/yyyy")
                // The label depends on which ends are set. Both give "startText - endText", and
                // only one gives a localized prefix, a space and that date. Neither gives null.
                val label = if (start != null && end != null) StringConcat.join(startText, " - ", endText)
                else if (start != null) context.getString(2131887122) + " " + startText
                else if (end != null) context.getString(2131887129) + " " + endText
                else null
                // The callback receives null only when both ends are null, and dismiss runs after
                // it in every case.
                onSelected.invoke(if (start != null || end != null) DateRangeSelection(start, end, label) else null)
                dismiss.invoke()
                Unit
            }
            5 -> {
                val t = first as Navigator2
                val drawing = second as Drawing?
                val purchased = third as MutableValue
                val onBuy = fourth as (Any?, Any?) -> Any?
                val session = fifth as SessionHolder
                val ge1 = AnalyticsHierarchy(
                    ScreenName.MYLEAGUE.toString(),
                    ScreenName.DRAWINGS.toString(),
                    ScreenName.DETAIL.toString(),
                    if (drawing != null) drawing.title else "",
                    null,
                    48,
                )
                val q = ClickTarget.CTA
                val tp = TrackingParams(
                    null,
                    InteractionChannel.IN_APP.toString(),
                    ActionName.BUY.label(),
                    q.toString(),
                    17,
                )
                Navigator2.track(t, ge1, q.toString(), tp, null, null, 24)
                // The purchased flag is set before onBuy runs. A null drawing sends an empty title
                // to analytics and an empty id to onBuy.
                purchased.value = true
                onBuy.invoke(if (drawing != null) drawing.id else empty, session.current())
                Unit
            }
            6 -> {
                val section = first as NewsSection?
                val sectionState = second as NewsSectionState
                val context = third as Context
                val navigate = fourth as (Any?) -> Any?
                val teamState = fifth as TeamScreenState
                // Nothing is tracked or navigated unless both the section and its filters are
                // non-null.
                if (section != null) {
                    val filters = section.filters
                    if (filters != null) {
                        val channel = InteractionChannel.IN_APP.toString()
                        val target = ClickTarget.CTA.toString()
                        val position = TextCase.lowercase(ContextUtils.string(context, 2131886580)) + "-view-all"
                        val elementPosition = if ((0x11 and 4) != 0) "" else position
                        val hierarchyRef = sectionState.hierarchyRef
                        val hierarchyFactory = sectionState.hierarchyFactory
                        val tracker = sectionState.tracker
                        // The hierarchy is rebuilt from the current screen and stored in
                        // sectionState before tracking; a null result throws.
                        val hierarchy = hierarchyFactory.invoke(sectionState.screen.current())
                        hierarchyRef.value = hierarchy
                        if (hierarchy == null) {
                            throw UninitializedPropertyAccessException(
                                "lateinit property analyticsHierarchy has not been initialized"
                            )
                        }
                        Navigator2.track(
                            tracker,
                            hierarchy as AnalyticsHierarchy,
                            target,
                            TrackingParams(null, channel, elementPosition, target, 17),
                            null,
                            null,
                            24,
                        )
                        // The filters are encoded as JSON for a List<NewsFilter> inside the route
                        // string, followed by the team id and an empty filterSelected value.
                        val listType = TypeTokens.parameterized(List::class.java, NewsFilter::class.java)
                        val json = JsonFormat.DEFAULT
                        navigate.invoke(
                            StringBuilders.of(
                                "news_screen?filters=",
                                json.serializerFor(listType, SerializerRegistry.DEFAULT, null).encode(filters),
                                "?showFilters=false?teamId=",
                            ).append(teamState.team.id).append("?filterSelected=").toString()
                        )
                    }
                }
                Unit
            }
            else -> {
                // Every kind not matched above lands here, including values above 6 and negatives;
                // invoke returns Unit without using what launch returns.
                val scope = first as CoroutineScope2
                val tracker = third as Navigator2
                val hierarchy = fourth as AnalyticsHierarchy
                val route = fifth as ScreenRoute
                val action = second as () -> Any?
                CoroutineBuilders.launch(scope, null, null, TrackingCoroutine(tracker, hierarchy, route, action, null, 1), 3)
                Unit
            }
        }
    }

    /**
     * The lambda parameter, declared last, fills the second slot. Branches 0 and 4 and the
     * fallback call that slot as a no-argument function.
     */
    constructor(kind: Byte, first: Any?, third: Any?, fourth: Any?, fifth: Any?, second: () -> Any?) {
        this.kind = kind
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
    }

    /**
     * Each argument lands in the slot of the same name, with kind passed last.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
