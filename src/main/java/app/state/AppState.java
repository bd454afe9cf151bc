/*
 * Process-wide static lists of notices and award history; both start null.
 */
package app.state;

import app.model.AwardItem;
import app.model.NoticeItem;

import java.util.List;

public class AppState {
    public static List<NoticeItem> notices;
    public static List<AwardItem> awardHistory;
}
