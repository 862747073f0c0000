/*
 * Groups small callback interfaces that views and dialogs implement to report clicks, link taps,
 * back navigation, playback control, settings changes, list paging and generic events. Each is a
 * nested interface with one to four methods, and several are generic over the item or data they
 * pass.
 */
package sg.com.quarario.superstar.teacher.listener;

import sg.com.quarario.superstar.teacher.model.video.PlaybackSpeed;
import sg.com.quarario.superstar.teacher.model.video.VideoQuality;

public interface BaseListener {
    interface OnButtonClickedListener {
        /**
         * Declares InterruptedException, so each caller must catch or rethrow it.
         */
        void onButtonClickedListener() throws InterruptedException;
    }

    interface OnLinkClicked<LINK> {
        void onLinkClicked(LINK linkClicked);
    }

    interface OnClickToolbarNavigation {
        void onClickBackButton();
    }

    interface OnClickItem<T> {
        void onClickItem(T item);
    }

    interface OnDialogListener<T> {
        void onClickItem(T item);

        void onClose();
    }

    interface OnPlayBackControlView<T> {
        void onPlayClick();

        void onPausedClick();

        void onStartMoveTimeBar(long startVisibleTime);

        void onTimeBarMoved();
    }

    interface OnSettingDialogClickListener {
        void onSpeedChanged(PlaybackSpeed playbackSpeed);

        void onQualityChanged(VideoQuality videoQuality);

        void onCanceled();
    }

    interface OnListWithLoadMoreListener<T> {
        void onLoadMore();

        void onItemClickListener(T item);
    }

    interface CallBackEvent {
        void listener();
    }

    interface CallBackDataEvent<DATA> {
        void listener(DATA data);
    }

    /**
     * Passes an action and a time value together, both of caller-chosen types.
     */
    interface CallBackFragmentListener<ACTION, TIME> {
        void callBackListener(ACTION action, TIME time);
    }
}
