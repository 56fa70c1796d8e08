package app.scenes.flow.popup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.scenes.flow.ScenesEntity;
import com.vellafen.openlib.ui.scenes.ScenesFragment;
import cn.zrandroidlc.yeuctssonar.jb.R;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Shows a popup flow's summary (its title and text, with a button to go on and one to stop) in a
 * container and gives the button pressed, once, as DialogInterface.BUTTON_POSITIVE or
 * BUTTON_NEGATIVE; the summary goes when a button is pressed. A decline is also told to the flow's
 * fragment.
 */
public final class SummaryLauncher {
    private static final SummaryLauncher INSTANCE = new SummaryLauncher();

    private SummaryLauncher() {
    }

    public static SummaryLauncher getInstance() {
        return INSTANCE;
    }

    public Observable<Integer> show(FragmentManager fragmentManager, int containerId, String tag) {
        SummaryFragment fragment = new SummaryFragment();
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commit();
        return fragment.result.take(1);
    }

    /** The summary popup. */
    public static final class SummaryFragment extends Fragment {
        final PublishSubject<Integer> result = PublishSubject.create();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.scenes_fragment_summary, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            ScenesEntity entity = ScenesFragment.accessViewModel((ScenesFragment) requireParentFragment()).scenesEntity;
            ((TextView) view.findViewById(R.id.summary_title_tv)).setText(entity.summaryTitle);
            ((TextView) view.findViewById(R.id.summary_text_tv)).setText(entity.summaryText);
            view.findViewById(R.id.summary_positive_btn).setOnClickListener(v -> press(DialogInterface.BUTTON_POSITIVE));
            view.findViewById(R.id.summary_negative_btn).setOnClickListener(v -> press(DialogInterface.BUTTON_NEGATIVE));
        }

        private void press(int button) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            result.onNext(button);
            if (button == DialogInterface.BUTTON_NEGATIVE) {
                ((ScenesFragment) requireParentFragment()).onSummaryDeclined();
            }
        }
    }
}
