package sg.com.quarario.superstar.teacher.feature.engage.presenter

/**
 * Where the socket sign-in of AskQuestionSocketPresenter stands.
 */
enum class AUTHENTICATION { AUTHENTICATING, AUTHENTICATED, UNAUTHENTICATED }

/**
 * Where the mentor search of AskQuestionSocketPresenter stands.
 */
enum class SEARCH_MENTOR_STATUS { SEARCHING, ACCEPTED, CANCELLED }
