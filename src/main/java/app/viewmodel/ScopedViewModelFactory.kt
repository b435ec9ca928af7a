package app.viewmodel

typealias ScopedViewModelFactory = ViewModelFactory
