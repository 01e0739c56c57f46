/*
 * Keeps the suspended state of UserNotificationsRepository.updateUserNotifications, with fields
 * for the request, user id, notification list, API client and flag. On resume it stores the
 * result, sets label's sign bit and calls that method again, passing itself.
 */
package unnamed;

import es.zenvivex.data.api.dto.UpdateUserNotificationsDto;

import java.util.List;

public final class UpdateNotificationsContinuation extends Continuation2 {
	public Object result;
	public int label;
	public UpdateUserNotificationsDto request;
	public String userId;
	public List notifications;
	public ApiClient api;
	public boolean isEnabled;
	public final UserNotificationsRepository service;

	public UpdateNotificationsContinuation(UserNotificationsRepository service, Continuation2 completion) {
		super(completion);
		this.service = service;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.service.updateUserNotifications(null, false, this);
	}
}
