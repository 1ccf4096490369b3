package com.syradex.emu.view

/**
 * The item-select dialog of the create-room screen, under the name its game loader uses
 * (CreateRoomAppLoader): the room bottom sheet that lists the netplay games to pick from.
 */
typealias ItemSelectDialog = app.dialog.RoomBottomSheet
