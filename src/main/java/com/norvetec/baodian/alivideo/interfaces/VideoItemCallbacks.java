package com.norvetec.baodian.alivideo.interfaces;

/**
 * Callbacks from the player screen's video lists to the presenter that plays the tapped item.
 */
public interface VideoItemCallbacks {

    /**
     * Paper guidance, high-frequency and famous-teacher lists (VideoPlayListAdapter).
     */
    interface ItemClickListener {
        void playLunWenVideo(int id, int position);

        void playMingShiVideo(String videoName, int id, int position);

        void playGaoPinVideo(String videoName, int id, int position);
    }

    /**
     * Real exam, error question, key case and sprint lists (VideoExpandableAdapter).
     */
    interface VideoItemClickListener {
        void playRealExamItem(int allTestID, int childTableID, String videoName, int position, int isFree);

        void playErrorItem(int allTestID, int childTableID, String videoName, int position, int canTry);

        void playZdalItem(String videoName, int id, int position, int videoType);

        void playCcbItem(String videoName, int position);
    }

    /**
     * Knowledge point lists of the lectures and the free course (VideoSpeakAdapter).
     */
    interface VideoPlayerListener {
        void onKnowledgeSelected(int groupPosition, int knowledgeID, int childPosition);
    }
}
