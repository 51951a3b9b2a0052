/*
 * Inflates activity_comment_reply through DataBindingUtil under the app theme and gives it a
 * FilmSubCommentPresenter whose content field holds text. It then checks editCommentContent after
 * the main looper runs. Three rules of the runtime follow: the root view maps back to its binding;
 * a later set on the observable field shows only once the looper idles; and after the presenter is
 * replaced and bindings executed, sets on the old presenter no longer reach the view.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.home.FilmSubCommentPresenter;
import com.quanonix.ticket.databinding.CommentReplyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data-binding runtime: a binding of the app's layouts rebinds on the main looper when an
 * observable field of its view model changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

    @Test
    public void fieldChangeRebindsOnTheMainLooper() {
        // Wrapped in AppTheme so that theme attributes the layout refers to can be resolved during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        CommentReplyBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_comment_reply, null, false);
        FilmSubCommentPresenter presenter = new FilmSubCommentPresenter(null);
        presenter.content.set("Great film");
        binding.setPresenter(presenter);
        // setPresenter only schedules the rebind; idling the looper is what runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Great film", binding.editCommentContent.getText().toString());
        // The root view resolves to this very binding object, not a new one.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        presenter.content.set("Seen it twice");
        // the change waits for the main looper
        assertEquals("Great film", binding.editCommentContent.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Seen it twice", binding.editCommentContent.getText().toString());

        // a replaced view model is no longer watched
        FilmSubCommentPresenter next = new FilmSubCommentPresenter(null);
        next.content.set("Next");
        binding.setPresenter(next);
        // Runs the pending rebind at once, so the new presenter is bound and the old one unwatched
        // before the stale set below.
        binding.executePendingBindings();
        presenter.content.set("Stale");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Next", binding.editCommentContent.getText().toString());
    }
}
