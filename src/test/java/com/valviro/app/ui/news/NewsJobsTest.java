/*
 * Drives the app's news section end to end in Robolectric, against a stub server shared by the
 * class. The test logs in, marks the news tutorial as shown, and opens news from the home drawer.
 * It opens the first news item's detail and checks its title. It then switches to the messages tab
 * and taps the first message's delete button. Last, it polls the server until its notification
 * list is empty.
 */
package com.valviro.app.ui.news;

import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.login;
import static com.valviro.app.ClubScreens.onServer;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.startNext;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.common.views.TabHost;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.news.detail.NewsDetailActivity;
import com.torravio.valviro.core.data.HomeSection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The member's inbox from the drawer, a news item opened in its detail,
 * and a message deleted on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

  /**
   * Started once before the class's tests and stopped after them, so every test here sees the same
   * server state.
   */
  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Test public void newsItemIsReadAndMessageDeleted() throws Exception {
    login();
    // Set before home starts, so the flag is already stored when the news section opens.
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0).edit()
        .putBoolean("first_news_tutorial_shown", true).apply();
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.NEWS);
    final ListView news = ClubScreens.find(home, NewsNestedFragment.class).getHeaderListView();
    // The adapter can still be null while loading, and its count includes header rows, so a count
    // above the header count means at least one real item.
    waitFor(() -> news.getAdapter() != null && news.getAdapter().getCount() > news.getHeaderViewsCount());

    // the first news item tapped opens its detail
    ClubScreens.forgetStarted(home);
    // Items come after the headers, so the header count is the first item's position.
    int row = news.getHeaderViewsCount();
    news.performItemClick(news.getAdapter().getView(row, null, news), row, row);
    NewsDetailActivity detail = (NewsDetailActivity) startNext(home);
    assertEquals("Nueva carta",
        ((TextView) detail.findViewById(R.id.custom_promotion_title)).getText().toString());

    // the messages tab, and its first message's delete button
    ((TabHost) home.findViewById(R.id.tabHost)).getTabs().get(NewsFragment.MESSAGES_TAB_INDEX).performClick();
    // Runs the work the tab switch queued, so the messages fragment exists before it is looked up.
    idle();
    final ListView messages = ClubScreens.find(home, MessagesNestedFragment.class).getHeaderListView();
    waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getCount() > messages.getHeaderViewsCount());
    messages.getAdapter().getView(messages.getHeaderViewsCount(), null, messages).findViewById(R.id.delete_button).performClick();
    // The delete reaches the server asynchronously, so this polls until the server holds no
    // notifications.
    waitFor(() -> onServer(backend, "notification").getAsJsonArray().size() == 0);
  }
}
