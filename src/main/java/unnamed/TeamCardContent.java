/*
 * Builds a team card inside a two-argument function call, using the VoteInfo, colors, clock,
 * context and click callback fixed at construction. The id byte picks one of two layouts. With 0,
 * the badge, the top of the body and the action area depend on member.active and
 * member.canParticipate. With any other value, one fixed layout always has the badge, the stats
 * row and a single button. Both layouts open a root column, a header box, a body column and an
 * action box through one repeated call sequence that shares four setters read once from ybg, and
 * both end with ki9.w.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * invoke casts its first argument to wg1 and then to fx3, and its second to Integer, so any other
 * argument types throw ClassCastException.
 */
public final class TeamCardContent implements Function2 {
   // Selects which of the two card layouts invoke() builds.
   public final byte id;
   /**
    * Read only by layout 0, where it is wrapped in a ContentOptionsLambda with byte 16 and passed
    * through uzg.C as the hl7.a button's last argument.
    */
   public final ContentOptions team;
   /**
    * Supplies the image and logo URLs, title, statValue, detail and the active and canParticipate
    * flags. It is also handed to every TeamCardAction and to impl.h when the code decides whether
    * to rebuild a callback.
    */
   public final VoteInfo member;
   /**
    * Passed to wk1.p with 1.0F and the pill shape while the elapsed-time badge modifier is built.
    */
   public final long color;
   /**
    * Tint for both the chrono icon and the elapsed-time text, so the two always share one color.
    */
   public final long textColor;
   /**
    * elapsedMillis() is called while invoke builds the badge, so the text shows the value returned
    * during that call.
    */
   public final ElapsedClock timeSource;
   /**
    * Used only by formatDurationText. Image requests instead read a Context from impl.j(wh.b), so
    * the two can differ.
    */
   public final Context context;
   /**
    * Wrapped in every TeamCardAction and checked with impl.f, which decides whether the stored
    * callback is rebuilt.
    */
   public final Function1 onClick;

   /**
    * id is stored as given: 0 selects the first layout and any other byte selects the default one.
    */
   public TeamCardContent(ContentOptions team, VoteInfo member, long color, long textColor, ElapsedClock timeSource, Context context, Function1 onClick, byte id) {
      this.id = id;
      this.team = team;
      this.member = member;
      this.color = color;
      this.textColor = textColor;
      this.timeSource = timeSource;
      this.context = context;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      byte id = this.id;
      // The node factory and both arrangements are read before the switch and shared by both
      // layouts. Only the stats row swaps in xw.g instead.
      rw rowArrangement = xw.a;
      eq4 nodeFactory = il5.y0;
      sw columnArrangement = xw.c;
      Function1 onClick = this.onClick;
      Context context = this.context;
      ElapsedClock timeSource = this.timeSource;
      long color = this.color;
      VoteInfo member = this.member;
      ContentOptions team = this.team;
      switch (id) {
         case 0: {
            s31 rectangle = mfg.h;
            wg1 composer = (wg1) composerObj;
            int changed = (Integer) changedObj;
            pf0 centerVertically = zb8.R;
            // Worked case: changed = 2 or 6 gives (changed & 3) == 2, so parametersChanged is
            // false. changed = 3 gives true. Bit 0 alone is the first argument to R.
            boolean parametersChanged = (changed & 3) != 2;
            fx3 impl = (fx3) composer;
            // If R returns false, none of the card building below runs and the else branch calls
            // impl.U() instead.
            if (impl.R(changed & 1, parametersChanged)) {
               // Root column
               of0 start = zb8.T;
               t81 columnPolicy = s81.a(columnArrangement, start, impl, 0);
               // Every node block in this method repeats one order: key hash from impl.T, locals
               // from impl.l(), modifier through z91.I, then f0, then k(nodeFactory) when impl.S
               // is true or o0 otherwise, and finally policy, locals, key hash and modifier passed
               // to the setters.
               int keyHash = Long.hashCode(impl.T);
               bo7 locals = impl.l();
               gt6 modifier = gt6.b;
               jt6 applied = z91.I(impl, modifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               // These four setters are read from ybg once and reused by every nested block in
               // this layout, so replacing one here affects every node below.
               uf1 setPolicy = ybg.M;
               iu8.l(impl, columnPolicy, setPolicy);
               uf1 setLocals = ybg.w;
               iu8.l(impl, locals, setLocals);
               // Only the root boxes the key hash and calls iu8.l followed by iu8.j. Nested blocks
               // pass the int and setter to rf1.q instead.
               Integer boxedKeyHash = keyHash;
               uf1 setKeyHash = ybg.N;
               iu8.l(impl, boxedKeyHash, setKeyHash);
               iu8.j(impl);
               uf1 setModifier = ybg.v;
               iu8.l(impl, applied, setModifier);

               // Header box with the team image
               jt6 headerModifier = og9.e(r35.K(modifier, 0.0F, 8.0F, 1), 1.0F);
               qf0 center = zb8.e;
               yb6 boxPolicy = jl0.c(center, false);
               int headerKeyHash = Long.hashCode(impl.T);
               bo7 headerLocals = impl.l();
               jt6 headerApplied = z91.I(impl, headerModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               iu8.l(impl, boxPolicy, setPolicy);
               iu8.l(impl, headerLocals, setLocals);
               rf1.q(headerKeyHash, impl, setKeyHash, impl);
               iu8.l(impl, headerApplied, setModifier);
               js2 localContext = wh.b;
               Context currentContext = (Context) impl.j(localContext);
               String imageURL = member.imageURL;
               // These two flags, read once, drive three later choices: whether the badge exists,
               // what tops the body, and which action area is built.
               boolean canParticipate = member.canParticipate;
               boolean active = member.active;
               // This Context comes from impl.j(localContext), not from the context field. The
               // same max-age string is repeated literally in every image request, so changing it
               // means editing each call.
               vt4 imageRequest = GenericTypeUtils.buildCachedClient(currentContext, imageURL, "max-age=604800");
               qf0 imageAlignment = zb8.i;
               // One drawable builds both painter arguments to ai8.b, so both show the same image.
               int placeholderId = Drawables.teamPlaceholder;
               kj7 placeholder = isa.F(placeholderId, 0, impl);
               kj7 errorPainter = isa.F(placeholderId, 0, impl);
               ai8.b(imageRequest, "Team", ul0.a(og9.e(modifier, 1.0F), zb8.w), placeholder, errorPainter, null, imageAlignment, zp1.d, null, impl, 805343280, 31200);
               // The badge is built only for active members. Otherwise only b0 with a different
               // number and p(false) run.
               if (active) {
                  // Elapsed-time badge
                  impl.b0(1866657976);
                  jt6 badgeBase = og9.w(r35.J(modifier, 12.0F, 8.0F));
                  ws8 pillShape = xs8.a;
                  // Chain: r35.J(12, 8) and og9.w, clip to the pill shape, ok7.h with the value
                  // read through impl.j(i81.a), wk1.p with color, then r35.J(8, 4). The default
                  // layout differs only in reading that value from f16.t(impl).n.
                  jt6 badgeModifier = r35.J(wk1.p(ok7.h(yk0.o(badgeBase, pillShape), ((g81) impl.j(i81.a)).n, rectangle), 1.0F, color, pillShape), 8.0F, 4.0F);
                  bu8 rowPolicy = au8.a(rowArrangement, centerVertically, impl, 48);
                  int badgeKeyHash = Long.hashCode(impl.T);
                  bo7 badgeLocals = impl.l();
                  jt6 badgeApplied = z91.I(impl, badgeModifier);
                  impl.f0();
                  if (impl.S) {
                     impl.k(nodeFactory);
                  } else {
                     impl.o0();
                  }

                  iu8.l(impl, rowPolicy, setPolicy);
                  iu8.l(impl, badgeLocals, setLocals);
                  rf1.q(badgeKeyHash, impl, setKeyHash, impl);
                  iu8.l(impl, badgeApplied, setModifier);
                  nu4 chronoIcon = kl8.w(Drawables.chronoIcon, impl);
                  jt6 iconModifier = og9.o(r35.M(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F);
                  long tint = this.textColor;
                  ur4.a(chronoIcon, "Chrono", iconModifier, tint, impl, 48, 0);
                  // The text comes from timeSource and the context field. Its style copies the
                  // value read through impl.j(lsa.a) with weight dn3.O.
                  daa.c(LayoutHelpers.formatDurationText(timeSource.elapsedMillis(), context), null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        cba.a(((jsa) impl.j(lsa.a)).o, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211), impl, 0, 0,
                        131066);
                  impl.p(true);
                  impl.p(false);
               } else {
                  impl.b0(1868348375);
                  impl.p(false);
               }

               impl.p(true);
               // Takes no member data. Its only inputs are a modifier built with og9.e and og9.g
               // at 1.0F, and f16.t(impl).f.
               jl0.a(ok7.h(og9.g(og9.e(modifier, 1.0F), 1.0F), f16.t(impl).f, rectangle), impl, 0);

               // Body column
               jt6 bodyModifier = r35.I(ok7.h(og9.e(modifier, 1.0F), f16.t(impl).n, rectangle), 12.0F);
               t81 bodyPolicy = s81.a(columnArrangement, start, impl, 0);
               int bodyKeyHash = Long.hashCode(impl.T);
               bo7 bodyLocals = impl.l();
               jt6 bodyApplied = z91.I(impl, bodyModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               iu8.l(impl, bodyPolicy, setPolicy);
               iu8.l(impl, bodyLocals, setLocals);
               rf1.q(bodyKeyHash, impl, setKeyHash, impl);
               iu8.l(impl, bodyApplied, setModifier);
               m5h fit = zp1.c;
               // Body top by case: active and not canParticipate gives only a logo carrying zb8.V.
               // Every other combination, including inactive members, gives the stats row with its
               // own logo.
               if (active && !canParticipate) {
                  impl.b0(371512090);
                  vt4 logoRequest = GenericTypeUtils.buildCachedClient((Context) impl.j(localContext), member.logoURL, "max-age=604800");
                  jt6 logoModifier = og9.g(r35.M(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), 16.0F);
                  of0 end = zb8.V;
                  // This logo modifier gets a km4 holding zb8.V through d(). The stats-row logo
                  // below uses og9.g(modifier, 16.0F) without one.
                  ai8.a(logoRequest, "Team", logoModifier.d(new km4(end)), imageAlignment, fit, null, impl, 1769520, 1944);
                  impl.p(false);
               } else {
                  impl.b0(369265334);
                  jt6 statsModifier = og9.e(modifier, 1.0F);
                  // This outer stats row uses xw.g with 54, while the inner stat row uses
                  // rowArrangement with 48.
                  bu8 statsPolicy = au8.a(xw.g, centerVertically, impl, 54);
                  int statsKeyHash = Long.hashCode(impl.T);
                  bo7 statsLocals = impl.l();
                  jt6 statsApplied = z91.I(impl, statsModifier);
                  impl.f0();
                  if (impl.S) {
                     impl.k(nodeFactory);
                  } else {
                     impl.o0();
                  }

                  iu8.l(impl, statsPolicy, setPolicy);
                  iu8.l(impl, statsLocals, setLocals);
                  rf1.q(statsKeyHash, impl, setKeyHash, impl);
                  iu8.l(impl, statsApplied, setModifier);
                  jt6 statModifier = r35.K(modifier, 0.0F, 12.0F, 1);
                  bu8 statPolicy = au8.a(rowArrangement, centerVertically, impl, 48);
                  int statKeyHash = Long.hashCode(impl.T);
                  bo7 statLocals = impl.l();
                  jt6 statApplied = z91.I(impl, statModifier);
                  impl.f0();
                  if (impl.S) {
                     impl.k(nodeFactory);
                  } else {
                     impl.o0();
                  }

                  iu8.l(impl, statPolicy, setPolicy);
                  iu8.l(impl, statLocals, setLocals);
                  rf1.q(statKeyHash, impl, setKeyHash, impl);
                  iu8.l(impl, statApplied, setModifier);
                  nu4 statIcon = kl8.w(Drawables.statIcon, impl);
                  ur4.a(statIcon, cq8.o(2131886734, impl), og9.o(r35.M(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F),
                        f16.t(impl).j, impl, 0, 0);
                  // statValue passes through DisplayFormat.format and becomes the single format
                  // argument to cq8.p.
                  String statText = cq8.p(2131887453, new Object[]{DisplayFormat.format(member.statValue)}, impl);
                  cba statStyle = cba.a(f16.v(impl).k, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211);
                  daa.c(statText, null, f16.t(impl).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, statStyle, impl, 0, 0,
                        131066);
                  impl.p(true);
                  ai8.a(GenericTypeUtils.buildCachedClient((Context) impl.j(localContext), member.logoURL, "max-age=604800"), "Team", og9.g(modifier, 16.0F), imageAlignment, fit,
                        null, impl, 1769904, 1944);
                  impl.p(true);
                  impl.p(false);
               }

               jt6 titleModifier = r35.M(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
               // The title is built in every case, after the top of the body and before the action
               // box. Its style takes mn8.o(16) and weight dn3.O.
               String title = member.title;
               cba titleBase = f16.v(impl).h;
               dn3 weight = dn3.O;
               cba titleStyle = cba.a(titleBase, 0L, mn8.o(16), weight, null, 0L, 0L, null, 16777209);
               daa.c(title, titleModifier, f16.t(impl).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0,
                     131064);

               // Action box
               jt6 actionModifier = og9.e(modifier, 1.0F);
               yb6 actionPolicy = jl0.c(center, false);
               int actionKeyHash = Long.hashCode(impl.T);
               bo7 actionLocals = impl.l();
               jt6 actionApplied = z91.I(impl, actionModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               iu8.l(impl, actionPolicy, setPolicy);
               iu8.l(impl, actionLocals, setLocals);
               rf1.q(actionKeyHash, impl, setKeyHash, impl);
               iu8.l(impl, actionApplied, setModifier);
               // In each button branch, impl.O() is compared by identity with this marker. A
               // match, or a true result from impl.f or impl.h, builds a new TeamCardAction and
               // stores it with l0. Otherwise the object O() returned is reused.
               f5h emptyMarker = vg1.a;
               // Action area by case: active and canParticipate gives ActionButton with
               // TeamCardAction 1. Active without canParticipate gives hl7.a with TeamCardAction 2
               // and the team content. Inactive gives ActionButton with TeamCardAction 3. Only
               // active members get the detail text.
               if (active) {
                  impl.b0(423207635);
                  if (canParticipate) {
                     impl.b0(423198738);
                     jt6 buttonModifier = ok7.h(modifier, f16.t(impl).n, rectangle);
                     String buttonLabel = cq8.o(2131887450, impl);
                     // The | operator, unlike ||, makes impl.h(member) run even when
                     // impl.f(onClick) already returned true.
                     boolean invalid = impl.f(onClick) | impl.h(member);
                     Object callback = impl.O();
                     if (invalid || callback == emptyMarker) {
                        callback = new TeamCardAction(onClick, member, (byte) 1);
                        impl.l0(callback);
                     }

                     ActionButton.render(buttonModifier, null, null, 0L, 0.0F, 0.0F, false, buttonLabel, false, (Function0) callback, impl, 100663296,
                           126);
                     impl.p(false);
                  } else {
                     impl.b0(423759621);
                     impl.j(ContentOptionsLocal.LOCAL);
                     // This branch shapes its own button: xs8.a(2.0F), a du1.a border built from
                     // 2.0F and f16.t(impl).o, and colors from po0.c using the n and o values.
                     ws8 buttonShape = xs8.a(2.0F);
                     tj0 border = du1.a(2.0F, f16.t(impl).o);
                     ii7 buttonDefaults = po0.a;
                     oo0 buttonColors = po0.c(f16.t(impl).n, f16.t(impl).o, impl);
                     boolean invalid = impl.f(onClick) | impl.h(member);
                     Object callback = impl.O();
                     if (invalid || callback == emptyMarker) {
                        callback = new TeamCardAction(onClick, member, (byte) 2);
                        impl.l0(callback);
                     }

                     hl7.a((Function0) callback, null, false, buttonShape, buttonColors, null, border, null,
                           uzg.C(-1275836890, new ContentOptionsLambda(team, (byte) 16), impl), impl, 805306368, 422);
                     impl.p(false);
                  }

                  // member.detail is the only format argument, and ul0.a attaches zb8.M to the
                  // text's modifier.
                  jt6 detailModifier = ul0.a(modifier, zb8.M);
                  String detailText = cq8.p(2131887451, new Object[]{member.detail}, impl);
                  cba detailStyle = cba.a(f16.v(impl).o, 0L, 0L, weight, null, 0L, 0L, null, 16777211);
                  daa.c(detailText, detailModifier, f16.t(impl).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, impl, 0, 0,
                        131064);
                  impl.p(false);
               } else {
                  impl.b0(425585273);
                  jt6 buttonModifier = ok7.h(modifier, f16.t(impl).n, rectangle);
                  String buttonLabel = cq8.o(2131887457, impl);
                  boolean invalid = impl.f(onClick) | impl.h(member);
                  Object callback = impl.O();
                  if (invalid || callback == emptyMarker) {
                     callback = new TeamCardAction(onClick, member, (byte) 3);
                     impl.l0(callback);
                  }

                  // Passes 102236160 and 62 rather than the active branch's 100663296 and 126, the
                  // same pair the default layout uses.
                  ActionButton.render(buttonModifier, null, null, 0L, 0.0F, 0.0F, false, buttonLabel, false, (Function0) callback, impl, 102236160, 62);
                  impl.p(false);
               }

               // Reached after every active/canParticipate combination, so it always follows the
               // action area.
               ki9.w(impl, true, true, true);
            } else {
               impl.U();
            }

            return Unit.INSTANCE;
         }
         default: {
            // Layout for any nonzero id. It uses the same changed-bit test as layout 0, but never
            // reads team, member.active, member.canParticipate or member.detail, so every card
            // gets the badge, stats row and one button.
            wg1 composer = (wg1) composerObj;
            int changed = (Integer) changedObj;
            boolean parametersChanged = (changed & 3) != 2;
            int flags = changed & 1;
            fx3 impl = (fx3) composer;
            if (impl.R(flags, parametersChanged)) {
               // Root column
               of0 start = zb8.T;
               t81 columnPolicy = s81.a(columnArrangement, start, impl, 0);
               int keyHash = Long.hashCode(impl.T);
               bo7 locals = impl.l();
               gt6 modifier = gt6.b;
               jt6 applied = z91.I(impl, modifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               uf1 setPolicy = ybg.M;
               iu8.l(impl, columnPolicy, setPolicy);
               uf1 setLocals = ybg.w;
               iu8.l(impl, locals, setLocals);
               Integer boxedKeyHash = keyHash;
               uf1 setKeyHash = ybg.N;
               iu8.l(impl, boxedKeyHash, setKeyHash);
               iu8.j(impl);
               uf1 setModifier = ybg.v;
               iu8.l(impl, applied, setModifier);

               // Header box with the team image
               jt6 headerModifier = og9.e(r35.K(modifier, 0.0F, 8.0F, 1), 1.0F);
               qf0 center = zb8.e;
               yb6 boxPolicy = jl0.c(center, false);
               int headerKeyHash = Long.hashCode(impl.T);
               bo7 headerLocals = impl.l();
               jt6 headerApplied = z91.I(impl, headerModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               iu8.l(impl, boxPolicy, setPolicy);
               iu8.l(impl, headerLocals, setLocals);
               rf1.q(headerKeyHash, impl, setKeyHash, impl);
               iu8.l(impl, headerApplied, setModifier);
               js2 localContext = wh.b;
               vt4 imageRequest = GenericTypeUtils.buildCachedClient((Context) impl.j(localContext), member.imageURL, "max-age=604800");
               qf0 imageAlignment = zb8.i;
               int placeholderId = Drawables.teamPlaceholder;
               kj7 placeholder = isa.F(placeholderId, 0, impl);
               kj7 errorPainter = isa.F(placeholderId, 0, impl);
               ai8.b(imageRequest, "Team", ul0.a(og9.e(modifier, 1.0F), zb8.w), placeholder, errorPainter, null, imageAlignment, zp1.d, null, impl, 805343280,
                     31200);

               // Elapsed-time badge
               jt6 badgeBase = og9.w(r35.J(modifier, 12.0F, 8.0F));
               ws8 pillShape = xs8.a;
               jt6 clipped = yk0.o(badgeBase, pillShape);
               long surface = f16.t(impl).n;
               s31 rectangle = mfg.h;
               jt6 badgeModifier = r35.J(wk1.p(ok7.h(clipped, surface, rectangle), 1.0F, color, pillShape), 8.0F, 4.0F);
               pf0 centerVertically = zb8.R;
               bu8 rowPolicy = au8.a(rowArrangement, centerVertically, impl, 48);
               int badgeKeyHash = Long.hashCode(impl.T);
               bo7 badgeLocals = impl.l();
               jt6 badgeApplied = z91.I(impl, badgeModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               iu8.l(impl, rowPolicy, setPolicy);
               iu8.l(impl, badgeLocals, setLocals);
               rf1.q(badgeKeyHash, impl, setKeyHash, impl);
               iu8.l(impl, badgeApplied, setModifier);
               nu4 chronoIcon = kl8.w(Drawables.chronoIcon, impl);
               jt6 iconModifier = og9.o(r35.M(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F);
               long tint = this.textColor;
               ur4.a(chronoIcon, "Chrono", iconModifier, tint, impl, 48, 0);
               // Formatted from timeSource and the context field, as in layout 0, with its style
               // taken from f16.v(impl).o rather than impl.j(lsa.a).
               String elapsedText = LayoutHelpers.formatDurationText(timeSource.elapsedMillis(), context);
               cba labelStyle = f16.v(impl).o;
               dn3 weight = dn3.O;
               daa.c(elapsedText, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                     cba.a(labelStyle, 0L, 0L, weight, null, 0L, 0L, null, 16777211), impl, 0, 0, 131066);
               // Two consecutive p(true) calls with no b0 between them, where layout 0 puts
               // p(true) and p(false) around its badge group.
               impl.p(true);
               impl.p(true);
               jl0.a(ok7.h(og9.g(og9.e(modifier, 1.0F), 1.0F), f16.t(impl).f, rectangle), impl, 0);

               // Body column
               jt6 bodyModifier = r35.I(ok7.h(og9.e(modifier, 1.0F), f16.t(impl).n, rectangle), 12.0F);
               t81 bodyPolicy = s81.a(columnArrangement, start, impl, 0);
               int bodyKeyHash = Long.hashCode(impl.T);
               bo7 bodyLocals = impl.l();
               jt6 bodyApplied = z91.I(impl, bodyModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               iu8.l(impl, bodyPolicy, setPolicy);
               iu8.l(impl, bodyLocals, setLocals);
               rf1.q(bodyKeyHash, impl, setKeyHash, impl);
               iu8.l(impl, bodyApplied, setModifier);
               jt6 statsModifier = og9.e(modifier, 1.0F);
               bu8 statsPolicy = au8.a(xw.g, centerVertically, impl, 54);
               int statsKeyHash = Long.hashCode(impl.T);
               bo7 statsLocals = impl.l();
               jt6 statsApplied = z91.I(impl, statsModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               iu8.l(impl, statsPolicy, setPolicy);
               iu8.l(impl, statsLocals, setLocals);
               rf1.q(statsKeyHash, impl, setKeyHash, impl);
               iu8.l(impl, statsApplied, setModifier);
               jt6 statModifier = r35.K(modifier, 0.0F, 12.0F, 1);
               bu8 statPolicy = au8.a(rowArrangement, centerVertically, impl, 48);
               int statKeyHash = Long.hashCode(impl.T);
               bo7 statLocals = impl.l();
               jt6 statApplied = z91.I(impl, statModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               iu8.l(impl, statPolicy, setPolicy);
               iu8.l(impl, statLocals, setLocals);
               rf1.q(statKeyHash, impl, setKeyHash, impl);
               iu8.l(impl, statApplied, setModifier);
               nu4 statIcon = kl8.w(Drawables.statIcon, impl);
               ur4.a(statIcon, cq8.o(2131886734, impl), og9.o(r35.M(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F),
                     f16.t(impl).j, impl, 0, 0);
               String statText = cq8.p(2131887453, new Object[]{DisplayFormat.format(member.statValue)}, impl);
               cba statStyle = cba.a(f16.v(impl).k, 0L, 0L, weight, null, 0L, 0L, null, 16777211);
               daa.c(statText, null, f16.t(impl).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, statStyle, impl, 0, 0,
                     131066);
               impl.p(true);
               // The fit argument is read directly from zp1.c, with the same 1769904 flag value as
               // layout 0's stats-row logo.
               ai8.a(GenericTypeUtils.buildCachedClient((Context) impl.j(localContext), member.logoURL, "max-age=604800"), "Team", og9.g(modifier, 16.0F), imageAlignment, zp1.c,
                     null, impl, 1769904, 1944);
               impl.p(true);
               jt6 titleModifier = r35.M(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
               String title = member.title;
               cba titleStyle = cba.a(f16.v(impl).h, 0L, mn8.o(16), weight, null, 0L, 0L, null, 16777209);
               daa.c(title, titleModifier, f16.t(impl).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0,
                     131064);

               // Action box
               jt6 actionModifier = og9.e(modifier, 1.0F);
               yb6 actionPolicy = jl0.c(center, false);
               int actionKeyHash = Long.hashCode(impl.T);
               bo7 actionLocals = impl.l();
               jt6 actionApplied = z91.I(impl, actionModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               iu8.l(impl, actionPolicy, setPolicy);
               iu8.l(impl, actionLocals, setLocals);
               rf1.q(actionKeyHash, impl, setKeyHash, impl);
               iu8.l(impl, actionApplied, setModifier);
               jt6 buttonModifier = ok7.h(modifier, f16.t(impl).n, rectangle);
               // The label uses a number not used in layout 0, and the callback built below is
               // TeamCardAction with byte 6.
               String buttonLabel = cq8.o(2131887458, impl);
               boolean invalid = impl.f(onClick) | impl.h(member);
               Object callback = impl.O();
               // Same rebuild rule as layout 0, comparing impl.O() with vg1.a directly instead of
               // through a local.
               if (invalid || callback == vg1.a) {
                  callback = new TeamCardAction(onClick, member, (byte) 6);
                  impl.l0(callback);
               }

               ActionButton.render(buttonModifier, null, null, 0L, 0.0F, 0.0F, false, buttonLabel, false, (Function0) callback, impl, 102236160, 62);
               // Ends the card exactly as layout 0 does, once the button has been rendered.
               ki9.w(impl, true, true, true);
            } else {
               impl.U();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
