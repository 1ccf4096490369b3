package app.util

/**
 * The download callback of a game's key-layout file, under the name the room join task uses
 * (RoomJoinTask): the same listener the create-room screen hands the download (RomMoveListener).
 */
typealias LibDownloadCallback = app.util2.RomMoveListener
