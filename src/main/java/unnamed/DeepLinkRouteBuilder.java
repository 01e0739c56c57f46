/*
 * Builds a navigation route string from four callback arguments and passes it to the held
 * Function1. A kind of 0 selects the image-screen route, and any other value selects the
 * team-notifications route.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DeepLinkRouteBuilder implements QuadFunction {
	public final byte kind;
	public final Function1 function;

	public DeepLinkRouteBuilder(Function1 function1, byte b) {
		this.kind = b;
		this.function = function1;
	}

	@Override
	public final Object buildRoute(Object p1, Object p2, Object p3, Object p4) {
		byte b = this.kind;
		Function1 function1 = this.function;
		// The casts, unboxing and getClass calls throw when an argument has the wrong type or a
		// required value is null.
		switch (b) {
			case 0:
				String url = (String) p1;
				String id = (String) p2;
				String title = (String) p3;
				((Integer) p4).intValue();
				url.getClass();
				id.getClass();
				title.getClass();
				StringBuilder sb = new StringBuilder("image_screen?imageUrl=");
				Serialization3.appendParts(sb, url, "?imageId=", id, "?title=");
				sb.append(title);
				function1.invoke(sb.toString());
				return Unit.INSTANCE;
			default:
				int teamId = (Integer) p1;
				String teamName = (String) p2;
				String imageUrl = (String) p3;
				String teamColor = (String) p4;
				teamName.getClass();
				StringBuilder sb1 = new StringBuilder();
				sb1.append("team_notifications_screen/");
				sb1.append(teamId);
				sb1.append('/');
				sb1.append(teamName);
				sb1.append("?imageUrl=");
				// A null image URL becomes an empty value. For example, team 5 named Reds gives
				// team_notifications_screen/5/Reds?imageUrl=?teamColor= followed by the color
				// part.
				sb1.append(imageUrl == null ? "" : imageUrl);
				sb1.append("?teamColor=");
				sb1.append(teamColor == null ? null : StringsKt.O("#", teamColor));
				function1.invoke(sb1.toString());
				return Unit.INSTANCE;
		}
	}
}
