/*
 * Reads and edits a user's inbox through the stub server. Results collects whatever each callback
 * yields: the Inbox object on a load, and strings for next pages, edits, counters and error codes,
 * all in call order. An inbox needs both a registered device and an external id. The tests cover
 * paging one item at a time past the end, marking a message deleted and reading the counters, and
 * the read flag set on messages sent before the last access.
 */
package com.oblazo.android.inbox;

import com.oblazo.OblazoServerTest;
import com.oblazo.android.inbox.callbacks.InboxBaseCallback;
import com.oblazo.android.inbox.callbacks.InboxCallback;
import com.oblazo.android.inbox.callbacks.InboxCountersCallback;
import com.oblazo.android.inbox.callbacks.InboxNextPageCallback;
import com.oblazo.android.inbox.models.InboxCounters;
import com.oblazo.android.inbox.models.InboxNotification;
import com.oblazo.android.inbox.models.InboxStatus;
import com.oblazo.commons.models.Error;
import com.oblazo.commons.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InboxTest extends OblazoServerTest {

    /**
     * Holds Object because entries mix Inbox instances with strings.
     */
    private final List<Object> results = new ArrayList<>();

    private InboxCallback inboxCallback() {
        return new InboxCallback(context) {
            @Override
            public void onSuccess(Inbox inbox) {
                results.add(inbox);
            }

            @Override
            public void onError(Error error) {
                results.add(error.getErrorCode().name());
            }
        };
    }

    private final InboxNextPageCallback nextPageCallback = new InboxNextPageCallback() {
        @Override
        public void onSuccess(Inbox inbox, ArrayList<InboxNotification> newNotifications) {
            // Logs the first newly fetched sending id together with the size of the whole list
            // loaded so far.
            results.add(newNotifications.get(0).getSendingId() + " of " + inbox.getNotifications().size());
        }

        @Override
        public void onFail(Error error) {
            results.add(error.getErrorCode().name());
        }
    };

    @Test
    public void inboxPagesAreReadAndStatusesChanged() {
        PreferenceUtils.setExternalId(context, "demo-user");
        registerDevice();

        // Page 0 with a page size of 1 returns one of the two messages, with the newest, 102,
        // first.
        Inbox.Companion.getInbox(context, 0, 1, null, null, null, inboxCallback());
        Inbox inbox = (Inbox) results.get(0);
        assertEquals(2, inbox.getCount());
        InboxNotification newest = inbox.getNotifications().get(0);
        assertEquals(102, newest.getSendingId());
        assertEquals("Nueva promo", newest.getMessage().getTitle());

        inbox.getNextPage(context, nextPageCallback);
        // The first call appends message 101, so the list holds 2; the second call goes past the
        // last page and fails.
        inbox.getNextPage(context, nextPageCallback);
        assertEquals("101 of 2", results.get(1));
        assertEquals("INBOX_GET_PAGE_ERROR", results.get(2));

        // Marks message 101 as deleted; the counters that follow then report it as deleted,
        // alongside one click.
        inbox.massiveEditNotifications(context, new ArrayList<>(Collections.singletonList(101)), InboxStatus.DELETED, new InboxBaseCallback() {
            @Override
            public void onSuccess() {
                results.add("edited");
            }

            @Override
            public void onFail(Error error) {
                results.add(error.getErrorCode().name());
            }
        });
        Inbox.Companion.getMessagesCount(context, new InboxCountersCallback(context) {
            @Override
            public void onSuccess(InboxCounters counters) {
                results.add(counters.getSent() + " sent, " + counters.getClick() + " click, " + counters.getDeleted() + " deleted");
            }

            @Override
            public void onError(Error error) {
                results.add(error.getErrorCode().name());
            }
        });
        assertEquals("edited", results.get(3));
        assertEquals("0 sent, 1 click, 1 deleted", results.get(4));
    }

    @Test
    public void messagesSentBeforeTheLastAccessComeReadAndAnUnknownUserGetsNone() {
        registerDevice();
        // No external id is set yet, so this first load fails.
        Inbox.Companion.getInbox(context, inboxCallback());
        PreferenceUtils.setExternalId(context, "demo-user");
        Inbox.Companion.getInbox(context, inboxCallback());
        // The same message comes back unread on the first load for this user and read on the next
        // one, as it was sent before that last access.
        Inbox.Companion.getInbox(context, inboxCallback());

        assertEquals("INBOX_GET_ERROR", results.get(0));
        assertEquals(false, ((Inbox) results.get(1)).getNotifications().get(0).isRead());
        assertEquals(true, ((Inbox) results.get(2)).getNotifications().get(0).isRead());
    }
}
